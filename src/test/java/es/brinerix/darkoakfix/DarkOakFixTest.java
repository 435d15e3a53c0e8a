/*
 * Tests the dark oak growth plugin against the stub server by firing grow events, from bonemeal or
 * not, and checking which ones end cancelled. Config values go in the plugin's file map, which the
 * stub copies into the live config only on first read or on reload.
 */
package es.brinerix.darkoakfix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.bukkit.TreeType;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.world.StructureGrowEvent;
import org.junit.Test;

public class DarkOakFixTest {

	private final DarkOakFix plugin = new DarkOakFix();

	/**
	 * Fires one event through the stub dispatcher and reports whether a handler cancelled it.
	 */
	private boolean cancelled(boolean bonemeal, Player player) throws Exception {
		StructureGrowEvent event = new StructureGrowEvent(TreeType.DARK_OAK, bonemeal, player);
		plugin.callEvent(event);
		return event.isCancelled();
	}

	@Test
	public void stopsBonemealGrowthByDefault() throws Exception {
		plugin.onEnable();
		Player player = new Player();
		assertTrue(cancelled(true, player));
		assertTrue(player.message.startsWith("\u00a76"));
		assertFalse(cancelled(false, null));
		player.permission = "dof.bypass";
		assertFalse(cancelled(true, player));
	}

	@Test
	public void keepsFileValuesAndReloads() throws Exception {
		plugin.file.put("config.DisableAllDarkOakGrowFromMeal", false);
		plugin.onEnable();
		// The file's false value wins because addDefault never overwrites a key that is already
		// present.
		assertFalse(cancelled(true, new Player()));
		plugin.file.put("config.DisableAllDarkOakGrow", true);
		CommandSender sender = new CommandSender();
		// A non-op sender without the permission is refused, so no reload happens and natural
		// growth still passes.
		assertFalse(plugin.onCommand(sender, () -> "dofreload", "dofreload", new String[0]));
		assertFalse(cancelled(false, null));
		sender.op = true;
		assertTrue(plugin.onCommand(sender, () -> "dofreload", "dofreload", new String[0]));
		assertEquals("[DarkOakFix] Reloaded from config", sender.message);
		assertTrue(cancelled(false, null));
	}
}
