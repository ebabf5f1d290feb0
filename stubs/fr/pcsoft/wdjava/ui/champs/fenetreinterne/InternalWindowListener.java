// Stand-in for the WinDev runtime's internal window listener (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

public interface InternalWindowListener
{
	void onFinInit(InternalWindowHost host);
	void onLoad(InternalWindowHost host);
	void onRelease(InternalWindowHost host);
}
