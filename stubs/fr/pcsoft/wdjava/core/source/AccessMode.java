// Stand-in for the WinDev runtime's data source access modes (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.core.source;

public enum AccessMode
{
	DIRECT_ACCESS;
}
