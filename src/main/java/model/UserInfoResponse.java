package model;

/** The panel's answer about the account (no member is read yet). */
public class UserInfoResponse {
}
