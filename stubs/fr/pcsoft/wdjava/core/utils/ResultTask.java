// Stand-in for the WinDev runtime's task that gives back a result (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.core.utils;

/**
 * A task that is started, waited for, and then gives its result.
 */
public abstract class ResultTask<T>
{
	protected T m_resultat = null;

	/**
	 * Starts the task and returns once it has ended; a task that failed throws its error. The callers pass
	 * (0, "", 0): no time limit and no message.
	 */
	public abstract void start(int delai, String message, int options) throws Exception;

	public T getResult()
	{
		return m_resultat;
	}
}
