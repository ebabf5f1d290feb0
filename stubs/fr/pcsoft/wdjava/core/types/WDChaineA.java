// Stand-in for the WinDev runtime's ANSI string type (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.core.types;

/** An ANSI string: held as a Java string like WDChaineU. */
public class WDChaineA extends WDChaineU
{
}
