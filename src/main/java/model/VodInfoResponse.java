/*
 * Exposes the login answer through getters only. With no setters or constructor, its values come
 * from parsing the answer. Fields absent from the answer keep Java defaults: null for text, and 0
 * for status and forceUpdate.
 */
package model;

/** The panel's login answer. */
public class VodInfoResponse {
    /**
     * The login test expects 100 here for its sample answer.
     */
    private int status;
    private String auth;
    private String expiryDate;
    private String serverUrl;
    private String serverUsername;
    private String serverPassword;
    private String accountType;
    private String logoUrl;
    private String backgroundUrl;
    private String announcement;
    private String contactInfo;
    private String version;
    /**
     * forceUpdate and status are the only numeric values; everything else, including expiryDate,
     * stays as text.
     */
    private int forceUpdate;
    private String downloadUrl;

    public int getStatus() {
        return status;
    }

    public String getAuth() {
        return auth;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public String getServerUsername() {
        return serverUsername;
    }

    public String getServerPassword() {
        return serverPassword;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public String getAnnouncement() {
        return announcement;
    }

    public String getContactInfo() {
        return contactInfo;
    }

    public String getVersion() {
        return version;
    }

    public int getForceUpdate() {
        return forceUpdate;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
