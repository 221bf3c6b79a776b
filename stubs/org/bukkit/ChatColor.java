// Bukkit stand-in.
package org.bukkit;

public class ChatColor {
    public static String translateAlternateColorCodes(char alternateChar, String text) {
        // Unlike Bukkit, leaves the code letter's case unchanged.
        return text.replaceAll("\\Q" + alternateChar + "\\E(?=[0-9a-fk-orxA-FK-ORX])", "§");
    }
}
