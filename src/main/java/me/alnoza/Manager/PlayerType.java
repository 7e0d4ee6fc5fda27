/*
 * Lists the player roles and finds one by its display name.
 */
package me.alnoza.Manager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum PlayerType {
    BEWOHNER("Bewohner"), PIRAT("Pirat"), MARINE("Marine"), KOPFGELDJÄGER("Jäger");

    private String name;
    private static final List<PlayerType> VALUES = Collections.unmodifiableList(Arrays.asList(values()));
    
    private PlayerType(String name) {
	this.name = name;
    }
    
    public String getName() {
	return name;
    }
    
    /**
     * Matches the display name without regard to case, not the constant name, so "jäger" returns
     * KOPFGELDJÄGER while "Kopfgeldjäger" returns null.
     */
    public static PlayerType get(String s) {
	for (PlayerType pt : getTypes()) {
	    if (pt.getName().toLowerCase().equals(s.toLowerCase())) {
		return pt;
	    }
	}
	return null;
    }
    
    public static List<PlayerType> getTypes() {
	return VALUES;
    }

}
