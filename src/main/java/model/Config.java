/*
 * Holds one stored entry in public string fields, plus a flag and a number that can only be read
 * through getters.
 */
package model;

/** A live stream entry of the panel; stored by ConfigDao. */
public class Config {
    public String key;
    public String label;
    public String value;
    private Boolean flag;
    private Integer number;
    public String extra;
    public String data;

    public Boolean getFlag() {
        return flag;
    }

    public Integer getNumber() {
        return number;
    }
}
