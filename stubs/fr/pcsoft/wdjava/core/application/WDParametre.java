// Stand-in for the WinDev runtime's parameter passing (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.allocation.WDAllocateur;

/**
 * Gives a procedure its parameter from the argument. An argument already of the declared type is passed by
 * reference (the procedure's changes reach the caller); another one is converted into a new local of the
 * declared type. A missing argument gives a new empty local.
 */
public class WDParametre
{
	public static WDObjet traiterParametre(WDObjet v, int indice, boolean parReference, int type)
	{
		WDObjet local = WDAllocateur.creer(type);
		if (v == null || v instanceof WDVarNonAllouee)
		{
			return local != null ? local : WDObjet.NULL;
		}
		if (type == 0)
		{
			return v;
		}
		if (local == null)
		{
			return WDAllocateur.copier(v.getValeurReelle());
		}
		if (local.getClass().isInstance(v))
		{
			return v;
		}
		local.setValeur(v);
		return local;
	}
	
	public static WDObjet traiterParametreTableau(WDObjet v, int indice, boolean parReference, int[] dims, int type, Class classe)
	{
		return v != null ? v : WDObjet.NULL;
	}
	
	public static WDObjet traiterParametreClasse(WDObjet v, int indice, boolean parReference, Class classe, int type)
	{
		return v != null ? v : WDObjet.NULL;
	}
}
