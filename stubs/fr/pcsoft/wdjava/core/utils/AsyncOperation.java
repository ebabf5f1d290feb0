// Stand-in for the WinDev runtime's asynchronous operation (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.core.utils;

import fr.pcsoft.wdjava.api.WDAPIVM;

/**
 * An operation that launch() starts elsewhere (another activity, a receiver) and that ends when finish() is
 * called, with the result or the error set before. start() waits for that end as a modal wait does (the
 * main looper's messages, the other activity and the broadcast among them, run meanwhile), so a WLangage
 * function built on it blocks as the language expects.
 */
public abstract class AsyncOperation<T> extends ResultTask<T>
{
	private Exception m_erreur = null;
	private volatile boolean m_fini = false;

	protected abstract void launch();

	public void setResult(T resultat)
	{
		m_resultat = resultat;
	}

	public void setError(Exception erreur)
	{
		m_erreur = erreur;
	}

	public void finish()
	{
		m_fini = true;
	}

	@Override
	public void start(int delai, String message, int options) throws Exception
	{
		m_fini = false;
		m_erreur = null;
		launch();
		WDAPIVM.attendre(() -> m_fini);
		if (m_erreur != null)
		{
			throw m_erreur;
		}
	}
}
