/*
 * Gives a folder-creation helper and a set of static constants that describe its result codes and
 * overwrite flags. init() assigns the constants, so before it runs they hold only their
 * default-constructed values. createFolder checks whether the folder exists. When overwriting is
 * requested, it deletes the existing folder first, then creates the folder. It reports failures
 * through a dialog and returns one of the status codes.
 */
package com.miverel.neobadge.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

class GWDCNeoFile extends WDClasse
{
	/**
	 * Static flags and status codes shared by every caller. The values true, false, 1, 2 and -1
	 * are assigned in init().
	 */
	public static WDObjet mWD_OVERWRITE = new WDBooleen();
	public static WDObjet mWD_DO_NOT_OVERWRITE = new WDBooleen();
	public static WDObjet mWD_OK = new WDEntier4();
	public static WDObjet mWD_ALREADY_EXIST = new WDEntier4();
	public static WDObjet mWD_NOK = new WDEntier4();

	@Override
	public WDProjet getProjet()
	{
		return GWDPNeoBadge.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPNeoBadge.getInstance();
	}

	@Override
	protected WDObjet getMembreByName(String nom)
	{
		if(nom.equals("overwrite"))
			return mWD_OVERWRITE;
		if(nom.equals("do_not_overwrite"))
			return mWD_DO_NOT_OVERWRITE;
		if(nom.equals("ok"))
			return mWD_OK;
		if(nom.equals("already_exist"))
			return mWD_ALREADY_EXIST;
		if(nom.equals("nok"))
			return mWD_NOK;
		return super.getMembreByName(nom);
	}

	@Override
	protected boolean getMembreByIndex(int index, Membre infoMembre)
	{
		// Indexes 0 to 4 map to the five static constants, and each is flagged static and
		// serialisable.
		switch(index)
		{
			case 0:
				infoMembre.m_refMembre = mWD_OVERWRITE;
				infoMembre.m_strNomMembre = "mWD_OVERWRITE";
				infoMembre.m_bStatique = true;
				infoMembre.m_strNomMembreWL = "OVERWRITE";
				infoMembre.m_bSerialisable = true;
				infoMembre.m_strNomSerialisation = null;
				infoMembre.m_strMapping = null;
				return true;
			case 1:
				infoMembre.m_refMembre = mWD_DO_NOT_OVERWRITE;
				infoMembre.m_strNomMembre = "mWD_DO_NOT_OVERWRITE";
				infoMembre.m_bStatique = true;
				infoMembre.m_strNomMembreWL = "DO_NOT_OVERWRITE";
				infoMembre.m_bSerialisable = true;
				infoMembre.m_strNomSerialisation = null;
				infoMembre.m_strMapping = null;
				return true;
			case 2:
				infoMembre.m_refMembre = mWD_OK;
				infoMembre.m_strNomMembre = "mWD_OK";
				infoMembre.m_bStatique = true;
				infoMembre.m_strNomMembreWL = "OK";
				infoMembre.m_bSerialisable = true;
				infoMembre.m_strNomSerialisation = null;
				infoMembre.m_strMapping = null;
				return true;
			case 3:
				infoMembre.m_refMembre = mWD_ALREADY_EXIST;
				infoMembre.m_strNomMembre = "mWD_ALREADY_EXIST";
				infoMembre.m_bStatique = true;
				infoMembre.m_strNomMembreWL = "ALREADY_EXIST";
				infoMembre.m_bSerialisable = true;
				infoMembre.m_strNomSerialisation = null;
				infoMembre.m_strMapping = null;
				return true;
			case 4:
				infoMembre.m_refMembre = mWD_NOK;
				infoMembre.m_strNomMembre = "mWD_NOK";
				infoMembre.m_bStatique = true;
				infoMembre.m_strNomMembreWL = "NOK";
				infoMembre.m_bSerialisable = true;
				infoMembre.m_strNomSerialisation = null;
				infoMembre.m_strMapping = null;
				return true;
		}
		// Indexes past the five own members are shifted down by five for the superclass, so index
		// 7 becomes superclass index 2.
		return super.getMembreByIndex(index - 5, infoMembre);
	}

	@Override
	protected WDPropriete getProprieteByName(String nomPropriete)
	{
		return super.getProprieteByName(nomPropriete);
	}

	@Override
	protected WDPropriete getProprieteByIndex(int index)
	{
		return super.getProprieteByIndex(index + 0);
	}

	public static void init()
	{
		initDeclarationClasse("NeoFile");
		try
		{
			// The assignments run inside try/finally so that finDeclarationClasse still closes the
			// declaration if one of them throws.
			mWD_OVERWRITE.setValeur(true);
			mWD_DO_NOT_OVERWRITE.setValeur(false);
			mWD_OK.setValeur(1);
			mWD_ALREADY_EXIST.setValeur(2);
			mWD_NOK.setValeur(-1);
		}
		finally
		{
			finDeclarationClasse();
		}
	}

	public GWDCNeoFile()
	{
		initExecConstructeurClasse();
		finExecConstructeurClasse();
	}

	public static WDObjet fWD_createFolder(WDObjet rep, WDObjet overwrite)
	{
		initExecMethodeStatiqueClasse("createFolder", "NeoFile");
		WDObjet status;
		try
		{
			status = new WDEntier4();
			WDObjet create = new WDBooleen();
			rep = WDParametre.traiterParametre(rep, 1, false, 16);
			overwrite = WDParametre.traiterParametre(overwrite, 2, false, 1);
			// The status starts as OK and changes only to ALREADY_EXIST or NOK along the paths
			// below.
			status.setValeur(mWD_OK);
			create.setValeur(false);

			// An existing folder is deleted first only when overwriting is requested
			if(WDAPIFichier.fRepertoireExiste(rep.getString()).opEgal(true))
			{
				// ALREADY_EXIST is kept even when the folder is then deleted and recreated without
				// error. So an existing folder with overwrite true returns 2, and with overwrite
				// false it also returns 2, with nothing touched.
				status.setValeur(mWD_ALREADY_EXIST);
				if(overwrite.getBoolean())
				{
					WDObjet deleted = new WDBooleen();
					// When deletion fails, create stays false, so creation is skipped.
					deleted.setValeur(WDAPIFichier.fRepSupprime(rep.getString(), 1));
					if(deleted.opEgal(false))
					{
						// The error dialog shows the localised message with the path appended,
						// plus the runtime's last error information.
						WDAPIDialogue.erreur(((WDObjet) new WDChaineU(WDChaineMultilangue.getString("Erreur lors de la suppression du r\u00e9pertoire ", "Error when deleting folder ", "Error when deleting folder "))).opPlus(rep).getString(), new String[] { WDAPIVM.erreurInfo().getString() });
						status.setValeur(mWD_NOK);
					}
					else
						create.setValeur(true);
				}
			}
			else
				create.setValeur(true);

			// Creation runs only when the folder was missing or was deleted without error. For a
			// missing folder whose creation fails, the path and the error information are shown
			// and the call returns -1.
			if(create.getBoolean())
				if(!WDAPIFichier.fRepCree(rep.getString()).getBoolean())
				{
					WDAPIDialogue.info(((WDObjet) new WDChaineU(WDChaineMultilangue.getString("Chemin = ", "Path = ", "Path = "))).opPlus(rep).opPlus("\r\n").opPlus(WDAPIVM.erreurInfo()).getString());
					status.setValeur(mWD_NOK);
				}
		}
		finally
		{
			finExecMethodeClasse();
		}
		return status;
	}

	@Override
	protected void destructeur()
	{
	}

}
