// Stand-in for the WinDev runtime's component index of a collection element (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.core;

public class ComponentIndex
{
}
