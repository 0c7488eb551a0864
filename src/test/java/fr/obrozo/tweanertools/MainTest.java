/*
 * Tests the plugin end to end through the stub server. Each test writes a feed file, loads a fresh
 * server from plugin.yml, sends text lines of the form "sender command", and checks what the
 * shared static log records. The helper run drops the echoed command line. The helper runs
 * advances the scheduler in whole seconds of 20 ticks. The feed file is also its own download
 * target.
 */
package fr.obrozo.tweanertools;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import fr.obrozo.tweanertools.Event.TimerManager;
import org.bukkit.Server;
import org.junit.Before;
import org.junit.Test;

public class MainTest {
	Server server;
	File feed = new File("target/feed.json"), update = new File("target/update/TweanerTools.jar");

	@Before
	public void load() throws Exception {
		feed("1.0");
		// Removed before loading, so any jar found later came from a load made in this test.
		update.delete();
		server = Server.load();
	}

	void feed(String version) throws Exception {
		// The trailing '?' lets Updater append the project id as a URL query after the file path.
		System.setProperty("tweanertools.feed", feed.toURI() + "?");
		// The first entry is empty, so only Updater's choice of the last entry finds a name; the
		// download URL points back at this same file.
		Files.write(feed.toPath(), ("[{}, {\"name\": \"T v" + version + "\", \"downloadUrl\": \"" + feed.toURI() + "\"}]").getBytes());
	}

	List<String> run(String line){
		Server.log.clear();
		server.run(line);
		// Skips the "NAME > command" echo that dispatchCommand logs first; the result is a view of
		// the static log, so read it before the next run clears it.
		return Server.log.subList(1, Server.log.size());
	}

	@Test
	public void helpListsTheSortedSubcommands(){
		// A bare command, help and an unknown subcommand each print the same sorted list.
		for(String line : new String[] {"Bob t-tools", "Bob t-tools help", "Bob t-tools x"}){
			assertEquals(asList("[Bob] Commandes:", "[Bob] /t-tools Timer", "[Bob] /t-tools help", "[Bob] /t-tools openender nom_du_joueur", "[Bob] /t-tools openinv nom_du_joueur", "[Bob] /t-tools setspawn", "[Bob] /t-tools spawn"), run(line));
		}
	}

	@Test
	public void openinvAndOpenenderOpenTheTargetsInventories(){
		run("Alice tp 0 0 0");
		assertEquals(asList("Bob ouvre l'inventaire de Alice"), run("Bob t-tools openinv Alice"));
		assertEquals(asList("Bob ouvre le coffre de l'Ender de Alice"), run("Bob t-tools openender Alice"));
		for(String c : new String[] {"openinv", "openender"}){
			assertEquals(asList("[Bob] §cComande: /t-tools " + c + " nom_du_joueur"), run("Bob t-tools " + c));
			// Carl never sent a line, so no such player exists.
			assertEquals(asList("[Bob] §cLe joueur n'éxiste pas."), run("Bob t-tools " + c + " Carl"));
		}
	}

	@Test
	public void setspawnMovesTheSpawnWhereSpawnTeleports(){
		run("Alice tp 0 0 0");
		// Teleport prints floored block coordinates, so -3.2 shows as -4 in the spawn report
		// below.
		run("Bob tp 10.5 70 -3.2");
		assertEquals(asList("[Bob] §aLe spawn de ce monde a été changé."), run("Bob t-tools setspawn"));
		assertEquals(asList("[Alice] §aVous êtes au spawn.", "Alice est téléporté en 10 70 -4"), run("Alice t-tools spawn"));
	}

	@Test
	public void theConsoleIsNotAPlayer(){
		// The sender name console maps to the console sender, which is not a Player.
		assertEquals(asList("[console] Vous n'etes pas un joueur"), run("console t-tools spawn"));
	}

	@Test
	public void onlyANewerReleaseIsDownloadedIntoTheUpdateFolder() throws Exception {
		assertFalse(update.exists());
		feed("1.1");
		// Reloading re-runs the update check against the 1.1 feed; the new server is discarded.
		Server.load();
		// The download URL is the feed file, so the saved jar must equal the feed's bytes.
		assertArrayEquals(Files.readAllBytes(feed.toPath()), Files.readAllBytes(update.toPath()));
	}

	@Test
	public void anUnreadableFeedLeavesTheCommandWorking() throws Exception {
		Files.write(feed.toPath(), "<html>".getBytes());
		server = Server.load();
		assertEquals("[Bob] Commandes:", run("Bob t-tools").get(0));
	}

	List<String> runs(int n){
		Server.log.clear();
		for(int i = 0; i < n * 20; i++){
			server.scheduler.tick();
		}
		// Returns the live static log, not a copy.
		return Server.log;
	}

	@Test
	public void timerRunsItsCommandFromTheConsoleAtZero(){
		assertEquals(asList("[Bob] §cComande: /t-tools timer nom minutes secondes commandes"), run("Bob t-tools timer t 0 2"));
		run("Bob t-tools timer t 0 2 say hi");
		assertEquals(asList("[Bob] §cLe minuteur existe déjà."), run("Bob t-tools timer t 0 2 x"));
		// The first 20 ticks pass without firing; the 2-second timer fires during the next second.
		assertEquals(asList(), runs(1));
		assertEquals("console > say hi", runs(1).get(0));
		// A fired timer frees its name for reuse.
		assertFalse(TimerManager.nameTimer.contains("t"));
	}

	@Test
	public void timerStripsOneLeadingSlashAndKeepsTheRest(){
		for(String[] c : new String[][] {{"/say a/b", "say a/b"}, {"//set a/b", "/set a/b"}, {"///x a//b", "//x a//b"}}){
			run("Bob t-tools timer s 0 1 " + c[0]);
			assertEquals("console > " + c[1], runs(1).get(0));
		}
	}

	@Test
	public void wholeMinuteTimerFiresOnTheSixtiethRun(){
		run("Bob t-tools timer z 0 0 say z");
		run("Bob t-tools timer m 1 0 say hi");
		// These two lines are timer z's echo and the unknown-command reply to say; timer m adds
		// nothing in 59 seconds.
		assertEquals(2, runs(59).size());
		assertEquals("console > say hi", runs(1).get(0));
	}
}
