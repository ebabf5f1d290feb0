// Stand-in for the WinDev runtime's owner-of-elements interface (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.core.application;

public interface IWDEnsembleElement
{
}
