// Stand-in for the WinDev runtime's reference to a WLangage procedure (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.core;

/**
 * A procedure named as the WLangage code writes it ("FEN_MAIN.maProcedure"), with the number of parameters it
 * takes.
 */
public class ProcedureRef
{
	protected final String m_nom;
	protected final int m_nbParametres;

	public ProcedureRef(String nom, int nbParametres)
	{
		m_nom = nom;
		m_nbParametres = nbParametres;
	}
}
