// Stand-in for the WinDev runtime's dynamic object variable (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.core.poo;

/** A dynamic object variable of the given class: it holds nothing (Null) until an object is assigned. */
public class WDInstanceDynamique extends WDInstance
{
	public WDInstanceDynamique(Class classe)
	{
		super(null);
	}
}
