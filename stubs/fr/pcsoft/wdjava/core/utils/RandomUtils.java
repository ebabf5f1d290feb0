// Stand-in for the WinDev runtime's random source (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.core.utils;

import java.util.Random;

public class RandomUtils
{
	public static final Random random = new Random();
}
