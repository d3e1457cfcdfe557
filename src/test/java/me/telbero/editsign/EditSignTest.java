/*
 * Runs the EditSign plugin through the stub Server. Before each test, standard output is captured
 * so that messages can be checked, the compiled plugin is loaded, and a permitted player at the
 * origin gets a wall sign three blocks along +x. The tests toggle edit mode by command,
 * right-click the sign to open the line menu, click menu slots, and chat text that ends up on the
 * sign.
 */
package me.telbero.editsign;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import me.telbero.editsign.main.Main;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Test;

public class EditSignTest{

	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private Server server = new Server();
	private Player p = new Player(server);

	@Before
	public void load() throws Exception{
		// Must run before load, because the stubs print plugin and player messages through
		// System.out.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		server.load(new File("target/classes"));
		p.permissions.add("editsign.edit.use");
		// The player stays at (0,0,0) and getTargetBlock scans along +x, so use() hits this sign.
		server.setBlockAt(3, 0, 0, Material.WALL_SIGN);
	}

	private boolean said(String text) throws Exception{
		return out.toString("UTF-8").contains(text);
	}

	@Test
	public void commandTogglesEditMode() throws Exception{
		server.dispatchCommand(p, "editsign");
		assertTrue(Main.edit.contains(p));
		server.dispatchCommand(p, "editsign x");
		assertTrue(said("Syntax: /editsign") && Main.edit.contains(p));
		server.dispatchCommand(p, "editsign");
		assertFalse(Main.edit.contains(p));
		Player other = new Player(server);
		server.dispatchCommand(other, "editsign");
		assertTrue(said(Main.NoPermission) && !Main.edit.contains(other));
	}

	@Test
	public void rightClickOnSignInEditModeOpensMenu() throws Exception{
		server.use(p);
		assertNull(p.openInventory);
		server.dispatchCommand(p, "editsign");
		// At z=1 the +x scan misses the sign, so no menu may open.
		p.z = 1;
		server.use(p);
		assertNull(p.openInventory);
		p.z = 0;
		server.use(p);
		assertEquals(9, p.openInventory.getSize());
		assertEquals("§aLine 1", p.openInventory.items[2].getItemMeta().getDisplayName());
		assertEquals(Material.BEDROCK, p.openInventory.items[8].getType());
	}

	@Test
	public void menuClicksAreCancelledAndChooseLineOrCancel() throws Exception{
		server.dispatchCommand(p, "editsign");
		server.use(p);
		assertTrue(server.click(p, 0).isCancelled() && p.openInventory != null);
		server.click(p, 8);
		assertTrue(p.openInventory == null && said("canceld"));
		assertFalse(server.chat(p, "x").isCancelled());
		server.use(p);
		server.click(p, 3);
		assertTrue(p.openInventory == null && Main.Line2.contains(p));
	}

	@Test
	public void chatAfterLineChoiceIsWrittenOnSign() throws Exception{
		server.dispatchCommand(p, "editsign");
		server.use(p);
		server.click(p, 2);
		// The chat text is taken as the sign text, and &a becomes §a on the sign.
		assertTrue(server.chat(p, "&aHello").isCancelled());
		server.use(p);
		server.click(p, 5);
		server.chat(p, "bye");
		// Once a line is written, the next chat is ordinary and is not cancelled.
		assertFalse(server.chat(p, "hi").isCancelled());
		assertArrayEquals(new String[]{"§aHello", "", "", "bye"}, server.getBlockAt(3, 0, 0).lines);
	}
}
