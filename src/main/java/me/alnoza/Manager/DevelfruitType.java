/*
 * Lists the three Develfruit categories, each with the display name returned by getName.
 */
package me.alnoza.Manager;

public enum DevelfruitType {
    PARAMECIA("Paramecia"), ZOAN("Zoan"), LOGIA("Logia");
    private String name;
    
    private DevelfruitType(String name) {
	this.name = name;
    }
    
    public String getName() {
	return name;
    }
}
