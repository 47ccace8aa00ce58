package com.welralor.amnesialights;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;

import standin.Host;

/**
 * Plays console commands in the stand-in game, with the mod loaded as FML loads it, and returns
 * what the game printed.
 */
public class Game {

	/** A new world in a new folder; the mod is loaded once per test run. */
	public static File newWorld() throws Exception {
		File dir = Files.createTempDirectory("world").toFile();
		newWorld(dir);
		return dir;
	}

	public static void newWorld(File dir) throws Exception {
		Host.loadMod();
		Host.newWorld(dir);
	}

	public static String play(String... commands) throws IOException {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer, true, "UTF-8"));
		try {
			for (String command : commands) {
				Host.run(command);
			}
		} finally {
			System.setOut(out);
		}
		return buffer.toString("UTF-8");
	}
}
