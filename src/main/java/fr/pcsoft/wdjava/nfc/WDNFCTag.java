/*
 * Exposes an NFC tag to the runtime's object model by wrapping an NdefTagData handle and mapping
 * its state onto properties. getProp reads the type, maximum size, read-only flag, identifier and
 * data. setProp lets only the read-only flag be written and raises an error for the other four.
 * The data property is an NfcDataList built lazily from this tag and cached until release, which
 * frees both it and the handle; after that, the guarded getters fall back to false, 0 and type
 * code 0.
 */
package fr.pcsoft.wdjava.nfc;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.WDAllocateur;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.poo.WDObjetPOO;
import fr.pcsoft.wdjava.core.ressources.messages.WDMessages;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class WDNFCTag extends WDObjetPOO
{
	/**
	 * Codes returned by getType; TYPE_NONE covers a missing handle or a technology name that
	 * matches none of the compared strings.
	 */
	private final static int	TYPE_NONE	= 0;
	private final static int	TYPE_CODE_1	= 1;
	private final static int	TYPE_CODE_2	= 2;
	private final static int	TYPE_CODE_3	= 3;
	private final static int	TYPE_CODE_4	= 4;
	private final static int	TYPE_CODE_5	= 5;

	/**
	 * Created on the first read of the data property and reused by later reads until release frees
	 * it.
	 */
	private NfcDataList											contentCache	= null;
	NdefTagData															tagHandle;

	/*
	 * LOCAL
	 */
	private static final String[]					texts					= {
			decrypt(encrypt("")), //$NON-NLS-1$ // 0
			decrypt(encrypt("")), //$NON-NLS-1$ // 1
			decrypt(encrypt("")), //$NON-NLS-1$ // 2
			decrypt(encrypt("")), //$NON-NLS-1$ // 3
			decrypt(encrypt("")), //$NON-NLS-1$ // 4
			decrypt(encrypt("")), //$NON-NLS-1$ // 5
			decrypt(encrypt("")), //$NON-NLS-1$ // 6
			decrypt(encrypt("")), //$NON-NLS-1$ // 7
	};

	private static String decrypt(final char[] input)
	{
		final int ls = input.length;
		for (int i = 0; ls > i; i++)
		{
			input[i] = (char) (input[i] ^ (i % 5 == 0 ? 48 : (i % 5 == 3 ? 48 : (i % 5 == 1 ? 19 : (i % 5 == 2 ? 62 : 17)))));
		}
		return new String(input).intern();
	}

	private static char[] encrypt(final String input)
	{
		final char[] r = input.toCharArray();
		if (r.length == 1)
		{
			r[0] ^= 0x11;
		}
		return r;
	}

	/**
	 * Constructeur du tag
	 */
	public WDNFCTag()
	{
		this(null);
	}

	/**
	 * Constructeur du tag à partir d'un handle Ndef
	 * 
	 * @param _tagHandle
	 *          handle à utiliser et à stocker
	 */
	public WDNFCTag(final NdefTagData _tagHandle)
	{
		super();
		// A null argument gets a fresh NdefTagData, so a newly built tag always has a handle.
		tagHandle = _tagHandle == null ? new NdefTagData() : _tagHandle;
	}

	/*
	 * (non-Javadoc)
	 * @see fr.pcsoft.wdjava.core.poo.WDObjetPOO#release()
	 */
	@Override
	public void release()
	{
		// Each resource is released and its field set to null, so a second call does nothing.
		if (tagHandle != null)
		{
			tagHandle.release();
			tagHandle = null;
		}
		if (contentCache != null)
		{
			contentCache.release();
			contentCache = null;
		}
	}

	/*
	 * (non-Javadoc)
	 * @see fr.pcsoft.wdjava.core.poo.WDObjetPOO#getClone()
	 */
	@Override
	public WDObjet getClone()
	{
		final WDNFCTag wdTag = (WDNFCTag) super.getClone();
		// The clone receives a new NdefTagData built from this one instead of sharing the same
		// handle object.
		wdTag.tagHandle = new NdefTagData(tagHandle);
		return wdTag;
	}

	/*
	 * (non-Javadoc)
	 * @see fr.pcsoft.wdjava.core.poo.WDObjetPOO#getNomType()
	 */
	@Override
	public String getNomType()
	{
		return WDMessages.getMessage(texts[0]);
	}

	/**
	 * Getter pour obtenir le tag sous-jacent
	 * 
	 * @return tag Ndef l'objet sous-jacent
	 */
	public final NdefTagData getTag()
	{
		return tagHandle;
	}

	/**
	 * Setter pour la propriété lecture seule
	 * 
	 * @param ro
	 *          nouvelle valeur
	 */
	public final void setReadOnly(boolean ro)
	{
		if (tagHandle != null)
		{
			tagHandle.setReadOnly(ro);
		}
	}

	/**
	 * Getter pour la propriété lecture seule
	 * 
	 * @return lecture seule ?
	 */
	public final boolean isReadOnly()
	{
		return tagHandle != null ? tagHandle.isReadOnly() : false;
	}
	
	/**
	 * Getter pour la propriété taille maximale
	 * 
	 * @return taille maximale
	 */
	private final int getMaxSize()
	{
		return tagHandle != null ? tagHandle.getMaxSize() : 0;
	}

	/*
	 * (non-Javadoc)
	 * @see fr.pcsoft.wdjava.core.poo.WDObjetPOO#setValeur(fr.pcsoft.wdjava.core.WDObjet)
	 */
	@Override
	public void setValeur(final WDObjet _wdValeur)
	{
		final WDNFCTag t = _wdValeur.checkType(WDNFCTag.class);
		if (t != null)
		{
			// A tag value replaces this tag's handle with a copy of the other's handle, or with
			// null when the other has none; any other value goes to the superclass.
			tagHandle = t.tagHandle != null ? new NdefTagData(t.tagHandle) : null;
		}
		else
		{
			super.setValeur(_wdValeur);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see fr.pcsoft.wdjava.core.poo.WDObjetPOO#getValeur()
	 */
	@Override
	public WDObjet getValeur()
	{
		// A tag cannot be read as a plain value: this raises the error built from texts[7] and the
		// type name, in line with isEvaluable returning false.
		WDErreurManager.declencherErreur(WDMessages.formaterMessage(texts[7], getNomType()));
		return null;
	}

	/*
	 * (non-Javadoc)
	 * @see fr.pcsoft.wdjava.core.poo.WDObjetPOO#isEvaluable()
	 */
	@Override
	public boolean isEvaluable()
	{
		return false;
	}
	
	/*
	 * (non-Javadoc)
	 * @see fr.pcsoft.wdjava.core.poo.WDObjetPOO#getProp(fr.pcsoft.wdjava.core.EWDPropriete)
	 */
	@Override
	public WDObjet getProp(final EWDPropriete _nIdPropriete)
	{
		switch(_nIdPropriete)
		{
			case PROP_TYPE:
				return getType();
			case PROP_TAILLEMAX:
				return new WDEntier4(getMaxSize());
			case PROP_LECTURESEULE:
				return new WDBooleen(isReadOnly());
			case PROP_DONNEE:
				return getDataObject();
			case PROP_IDENTIFIANT:
				// The identifier bytes are wrapped in a buffer object; getTagId reads the handle
				// without a null check, so it needs a live handle.
				return WDAllocateur.allouerBuffer(getTagId());
				
			default:
				return super.getProp(_nIdPropriete);
		}
	}

	private byte[] getTagId()
	{
		return tagHandle.getTagId();
	}
	
	/*
	 * (non-Javadoc)
	 * @see fr.pcsoft.wdjava.core.poo.WDObjetPOO#setProp(fr.pcsoft.wdjava.core.EWDPropriete, boolean)
	 */
	@Override
	public void setProp(final EWDPropriete _nIdPropriete, final boolean _bValeur)
	{
		switch(_nIdPropriete)
		{
			// Only the read-only flag can be set from a boolean; other properties go to the
			// superclass.
			case PROP_LECTURESEULE:
				setReadOnly(_bValeur);
				break;
			default:
				super.setProp(_nIdPropriete, _bValeur);
				break;
		}
	}

	/*
	 * (non-Javadoc)
	 * @see fr.pcsoft.wdjava.core.poo.WDObjetPOO#setProp(fr.pcsoft.wdjava.core.EWDPropriete, fr.pcsoft.wdjava.core.WDObjet)
	 */
	@Override
	public void setProp(final EWDPropriete _nIdPropriete, final WDObjet _wdValeur)
	{
		switch(_nIdPropriete)
		{
			// These properties are read-only: assigning one raises the error built from texts[6]
			// with the property name.
			case PROP_TAILLEMAX:
			case PROP_IDENTIFIANT:
			case PROP_TYPE:
			case PROP_DONNEE:
				WDErreurManager.declencherErreur(WDMessages.formaterMessage(texts[6], _nIdPropriete.getNom()));
				break;
			case PROP_LECTURESEULE:
				setReadOnly(_wdValeur.getBoolean());
				break;
			default:
				super.setProp(_nIdPropriete, _wdValeur);
				break;
		}
	}

	/*
	 * (non-Javadoc)
	 * @see fr.pcsoft.wdjava.core.poo.WDObjetPOO#getType()
	 */
	@Override
	public WDObjet getType()
	{
		int code = TYPE_NONE;
		if (tagHandle != null)
		{
			// The technology name is compared with texts[3], texts[4], texts[1], texts[5] and
			// texts[2] in that order, giving codes 1 to 5; the first match wins.
			String type = tagHandle.getTechType();
			if (type.equals(texts[3]))
			{
				code = TYPE_CODE_1;
			}
			else if (type.equals(texts[4]))
			{
				code = TYPE_CODE_2;
			}
			else if (type.equals(texts[1]))
			{
				code = TYPE_CODE_3;
			}
			else if (type.equals(texts[5]))
			{
				code = TYPE_CODE_4;
			}
			else if (type.equals(texts[2]))
			{
				code = TYPE_CODE_5;
			}
		}

		return new WDEntier4(code);
	}

	/*
	 * (non-Javadoc)
	 * @see fr.pcsoft.wdjava.core.poo.WDObjetPOO#razVariable()
	 */
	@Override
	public void razVariable()
	{
		if (tagHandle != null)
		{
			// Only the handle is reset; a cached data list is kept as it is.
			tagHandle.reset();
		}
	}

	/*
	 * (non-Javadoc)
	 * @see fr.pcsoft.wdjava.core.poo.WDObjetPOO#getIdentifiantType()
	 */
	@Override
	protected int getIdentifiantType()
	{
		return 2022;
	}

	/*
	 * (non-Javadoc)
	 * @see fr.pcsoft.wdjava.core.poo.WDObjetPOO#getListeProprietes()
	 */
	@Override
	public EWDPropriete[] getListeProprietes()
	{
		return supportedProperties;
	}

	private WDObjet getDataObject()
	{
		if(contentCache == null)
		{
			contentCache = new NfcDataList(this);
		}
		return contentCache;
	}
	
	/**
	 * Returned by getListeProprietes; these are the five properties that getProp handles
	 * explicitly.
	 */
	public static final EWDPropriete[] supportedProperties = {
		EWDPropriete.PROP_TYPE,
		EWDPropriete.PROP_TAILLEMAX,
		EWDPropriete.PROP_LECTURESEULE,
		EWDPropriete.PROP_DONNEE,
		EWDPropriete.PROP_IDENTIFIANT
	};
}
