// Stand-in for the WinDev runtime's callback to a WLangage procedure (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.api.WDAPIVM;

/**
 * A procedure that the runtime calls back by its name, through the project's calls by name.
 */
public class WDCallback extends ProcedureRef
{
	private WDCallback(String nom, int nbParametres)
	{
		super(nom, nbParametres);
	}

	/** nbParametres < 0 keeps the number that the procedure reference gives. */
	public static WDCallback create(ProcedureRef procedure, int nbParametres)
	{
		return new WDCallback(procedure.m_nom, nbParametres < 0 ? procedure.m_nbParametres : nbParametres);
	}

	public WDObjet execute(WDObjet[] parametres)
	{
		return WDAPIVM.appelProcedure(m_nom, parametres);
	}

	public int getParameterCount()
	{
		return m_nbParametres;
	}
}
