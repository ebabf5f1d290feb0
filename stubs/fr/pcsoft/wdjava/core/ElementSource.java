// Stand-in for the WinDev runtime's source of collection elements (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.core;

public class ElementSource
{
}
