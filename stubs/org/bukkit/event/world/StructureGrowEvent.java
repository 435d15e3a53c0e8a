// Stand-in for the Bukkit API.
package org.bukkit.event.world;

import org.bukkit.TreeType;
import org.bukkit.entity.Player;

public class StructureGrowEvent {
	TreeType species;
	boolean bonemeal, cancelled;
	Player player;

	/**
	 * Bukkit's constructor also takes a location and the grown blocks.
	 */
	public StructureGrowEvent(TreeType species, boolean bonemeal, Player player) {
		this.species = species;
		this.bonemeal = bonemeal;
		this.player = player;
	}

	public TreeType getSpecies() {
		return species;
	}

	public boolean isFromBonemeal() {
		return bonemeal;
	}

	public Player getPlayer() {
		return player;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
