package com.evlanix.Retribution;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;

import org.junit.*;

import standin.StandInServer;

public class RetributionTest {
	private final Path config = Paths.get("plugins/Retribution/config.yml");

	@Before
	public void removeConfig(){
		config.toFile().delete();
	}

	private void assertOutput(String lines, String expected) throws Exception {
		ByteArrayOutputStream console = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		System.setOut(new PrintStream(console));
		StandInServer.main(new String[]{"Alice", "Bob"});
		// The (?s) flag lets .* cross line breaks, so only the end of the output must match
		// expected.
		assertTrue(console.toString().matches("(?s).*" + expected));
	}

	@Test
	public void enable() throws Exception {
		assertOutput("", "");
		assertEquals("onban: You are banned!\nonkick: You were kicked!\n", new String(Files.readAllBytes(config)));
		Files.write(config, "onkick: Cool off".getBytes());
		assertOutput("kick Bob", "Bob lost connection: Cool off.*");
	}

	@Test
	public void ban() throws Exception {
		assertOutput("ban Alice\nkick Bob\nban Bob\nban Carol\nbanlist", "Alice lost connection: You are banned!.*never Played!\n\\[Alice, Bob]\n");
	}

	@Test
	public void unban() throws Exception {
		assertOutput("ban Alice\nunban Alice\nbanlist", "\\[]\n");
	}

	@Test
	public void kick() throws Exception {
		assertOutput("kick Bob\nkick Bob", "Bob lost connection: You were kicked!.*not online!\n");
	}

	@Test
	public void rethelp() throws Exception {
		assertOutput("rethelp", "/ban.*/unban.*/kick.*/rethelp.*");
	}

	@Test
	public void errors() throws Exception {
		// A "name: " prefix sends the command as that player, who lacks permissions; the three
		// bare commands omit their player argument.
		assertOutput("ban\nunban\nkick\nAlice: ban\nAlice: unban\nAlice: kick\nAlice: rethelp", "(specify player.*){3}(Permission Denied!.*){4}");
	}
}
