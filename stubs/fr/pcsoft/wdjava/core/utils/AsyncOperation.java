// Stand-in for the WinDev runtime's asynchronous operation (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.core.utils;

import java.lang.reflect.Method;

import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

/**
 * An operation that launch() starts elsewhere (another activity, a receiver) and that ends when finish() is
 * called, with the result or the error set before. start() waits for that end, so a WLangage function built
 * on it blocks as the language expects.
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

	public synchronized void finish()
	{
		m_fini = true;
		notifyAll();
	}

	@Override
	public void start(int delai, String message, int options) throws Exception
	{
		m_fini = false;
		m_erreur = null;
		launch();
		attendreFin();
		if (m_erreur != null)
		{
			throw m_erreur;
		}
	}

	/**
	 * Off the main thread the caller sleeps until finish(). On the main thread the end comes through the main
	 * looper itself (the other activity, the broadcast): its messages are run here, one after the other, until
	 * the operation has ended.
	 */
	private void attendreFin() throws Exception
	{
		if (Looper.myLooper() != Looper.getMainLooper())
		{
			synchronized (this)
			{
				while (!m_fini)
				{
					wait();
				}
			}
			return;
		}
		Method suivant = MessageQueue.class.getDeclaredMethod("next");
		suivant.setAccessible(true);
		MessageQueue file = Looper.myQueue();
		while (!m_fini)
		{
			Message msg = (Message) suivant.invoke(file);
			if (msg == null)
			{
				return;
			}
			msg.getTarget().dispatchMessage(msg);
		}
	}
}
