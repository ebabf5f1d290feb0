// Stand-in for the WinDev runtime's debug assertion (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.core.debug;

public class Assertion
{
	public static void check( boolean condition, String message )
	{
		assert condition : message;
	}
}
