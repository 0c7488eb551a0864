// Stand-in for the Bukkit server API.
package org.bukkit.inventory;

public class Inventory {
	public final String title;

	public Inventory(String title){ this.title = title; }
}
