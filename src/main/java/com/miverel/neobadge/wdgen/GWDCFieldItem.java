/*
 * A runtime class with four string members: value, html, params and label. The runtime reaches
 * them by lowercase name or by index, together with their metadata, and code calls paired getter
 * and setter methods. Each accessor wraps its body in initExecMethodeClasse and
 * finExecMethodeClasse inside try/finally, so the closing call still runs when the body throws.
 * Setters copy the processed argument into the existing field object. Getters return that same
 * field object.
 */
package com.miverel.neobadge.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDChaineU;

class GWDCFieldItem extends WDClasse
{
	/**
	 * Each field is created once as a WDChaineU and is never reassigned; setters write through
	 * setValeur, so a reference obtained from a getter keeps tracking later updates.
	 */
	private WDObjet mWD_mValue = new WDChaineU();
	private WDObjet mWD_mHtml = new WDChaineU();
	private WDObjet mWD_mParams = new WDChaineU();
	private WDObjet mWD_mLabel = new WDChaineU();

	public GWDCFieldItem()
	{
		initExecConstructeurClasse();
		finExecConstructeurClasse();
	}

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
		// Matching uses exact, case-sensitive equals against lowercase names, so callers must pass
		// the name already lowercased; any other name goes to the superclass lookup.
		if(nom.equals("mvalue"))
			return mWD_mValue;
		if(nom.equals("mhtml"))
			return mWD_mHtml;
		if(nom.equals("mparams"))
			return mWD_mParams;
		if(nom.equals("mlabel"))
			return mWD_mLabel;
		return super.getMembreByName(nom);
	}

	@Override
	protected boolean getMembreByIndex(int index, Membre infoMembre)
	{
		// Indexes 0 to 3 describe this class's own members, and each is reported as non-static and
		// serialisable, with both its Java field name and its plain member name.
		switch(index)
		{
			case 0:
				infoMembre.m_refMembre = mWD_mValue;
				infoMembre.m_strNomMembre = "mWD_mValue";
				infoMembre.m_bStatique = false;
				infoMembre.m_strNomMembreWL = "mValue";
				infoMembre.m_bSerialisable = true;
				infoMembre.m_strNomSerialisation = null;
				infoMembre.m_strMapping = null;
				return true;
			case 1:
				infoMembre.m_refMembre = mWD_mHtml;
				infoMembre.m_strNomMembre = "mWD_mHtml";
				infoMembre.m_bStatique = false;
				infoMembre.m_strNomMembreWL = "mHtml";
				infoMembre.m_bSerialisable = true;
				infoMembre.m_strNomSerialisation = null;
				infoMembre.m_strMapping = null;
				return true;
			case 2:
				infoMembre.m_refMembre = mWD_mParams;
				infoMembre.m_strNomMembre = "mWD_mParams";
				infoMembre.m_bStatique = false;
				infoMembre.m_strNomMembreWL = "mParams";
				infoMembre.m_bSerialisable = true;
				infoMembre.m_strNomSerialisation = null;
				infoMembre.m_strMapping = null;
				return true;
			case 3:
				infoMembre.m_refMembre = mWD_mLabel;
				infoMembre.m_strNomMembre = "mWD_mLabel";
				infoMembre.m_bStatique = false;
				infoMembre.m_strNomMembreWL = "mLabel";
				infoMembre.m_bSerialisable = true;
				infoMembre.m_strNomSerialisation = null;
				infoMembre.m_strMapping = null;
				return true;
		}
		// Indexes past this class's four members are shifted down by four for the superclass, so
		// index 6 is asked of the superclass as index 2.
		return super.getMembreByIndex(index - 4, infoMembre);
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
		// Registers the class with the runtime under the name "FieldItem", which the init call of
		// each instance depends on.
		initDeclarationClasse("FieldItem");
		finDeclarationClasse();
	}

	public void fWD_setValue(WDObjet vValue)
	{
		initExecMethodeClasse("setValue");
		try
		{
			// The argument is processed as parameter 1 before its value is copied, and the copy is
			// a value assignment, not a swap of the field reference.
			vValue = WDParametre.traiterParametre(vValue, 1, false, 16);
			mWD_mValue.setValeur(vValue);
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	public WDObjet fWD_getValue()
	{
		initExecMethodeClasse("getValue");
		try
		{
			// The field reference is captured as the return value before the finally block runs
			// finExecMethodeClasse.
			return mWD_mValue;
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	public void fWD_setHtml(WDObjet vHtml)
	{
		initExecMethodeClasse("setHtml");
		try
		{
			vHtml = WDParametre.traiterParametre(vHtml, 1, false, 16);
			mWD_mHtml.setValeur(vHtml);
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	public WDObjet fWD_getHtml()
	{
		initExecMethodeClasse("getHtml");
		try
		{
			return mWD_mHtml;
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	public void fWD_setParams(WDObjet vParams)
	{
		initExecMethodeClasse("setParams");
		try
		{
			vParams = WDParametre.traiterParametre(vParams, 1, false, 16);
			mWD_mParams.setValeur(vParams);
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	public WDObjet fWD_getParams()
	{
		initExecMethodeClasse("getParams");
		try
		{
			return mWD_mParams;
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	public void fWD_setLabel(WDObjet vLabel)
	{
		initExecMethodeClasse("setLabel");
		try
		{
			vLabel = WDParametre.traiterParametre(vLabel, 1, false, 16);
			mWD_mLabel.setValeur(vLabel);
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	public WDObjet fWD_getLabel()
	{
		initExecMethodeClasse("getLabel");
		try
		{
			return mWD_mLabel;
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	/**
	 * Holds no resources, so nothing is released at destruction.
	 */
	@Override
	protected void destructeur()
	{
	}

}
