// Stand-in for the Bukkit server API, which cannot be had here.
package org.bukkit;

public enum ChatColor {
    GREEN('a'), RED('c');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    // As text a colour is the code that a chat message carries.
    @Override
    public String toString() {
        return "\u00A7" + code;
    }
}
