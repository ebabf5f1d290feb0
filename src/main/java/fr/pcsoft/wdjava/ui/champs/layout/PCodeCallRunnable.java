/*
 * Deferred callback that calls appelPCode with 264 on the manager's host, which must be a Champ
 * for the cast to succeed.
 */
package fr.pcsoft.wdjava.ui.champs.layout;

import fr.pcsoft.wdjava.ui.champs.Champ;

class PCodeCallRunnable implements Runnable
{
	final AgencementManager manager;

	PCodeCallRunnable(final AgencementManager manager)
	{
		this.manager = manager;
	}

	@Override
	public void run()
	{
		((Champ) this.manager.host).appelPCode(264);
	}
}
