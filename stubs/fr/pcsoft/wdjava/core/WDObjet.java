// Stand-in for the WinDev runtime's root value type (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.allocation.WDAllocateur;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDMonetaire;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.EnumMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Root of every WLangage value. The value types override getString/getDouble/getBoolean/isNumerique/affecter;
 * operators and comparisons are worked out here from those conversions. A holder (getRefProxy() != this)
 * hands every call on to what it holds.
 */
public class WDObjet
{
	private static final Pattern NOMBRE = Pattern.compile("^\\s*[+-]?(\\d+(\\.\\d*)?|\\.\\d+)");
	
	public static final WDBooleen ErreurDetectee = new WDBooleen(false);
	public static final WDObjet NULL = new WDVarNonAllouee();
	
	private EnumMap<EWDPropriete, WDObjet> m_proprietes;
	
	public WDObjet getRefProxy()
	{
		return this;
	}
	
	// The held value when this is a holder, else null.
	private WDObjet autre()
	{
		WDObjet r = getRefProxy();
		return r == this ? null : r;
	}
	
	// The value itself, holders resolved (NULL for an empty holder).
	public WDObjet getValeurReelle()
	{
		WDObjet r = getRefProxy();
		return r == null ? NULL : r == this ? this : r.getValeurReelle();
	}
	
	public <T> T checkType(Class<T> c)
	{
		if (c.isInstance(this))
		{
			return c.cast(this);
		}
		WDObjet r = autre();
		return r != null ? r.checkType(c) : null;
	}
	
	public String getString()
	{
		WDObjet r = autre();
		return r != null ? r.getString() : "";
	}
	
	public double getDouble()
	{
		WDObjet r = autre();
		return r != null ? r.getDouble() : lireNombre(getString());
	}
	
	public long getLong()
	{
		WDObjet r = autre();
		return r != null ? r.getLong() : (long) getDouble();
	}
	
	public int getInt()
	{
		return (int) getLong();
	}
	
	public boolean getBoolean()
	{
		WDObjet r = autre();
		return r != null ? r.getBoolean() : lireBooleen(getString());
	}
	
	public WDObjet getDonneeBinaire()
	{
		WDObjet r = autre();
		return r != null ? r.getDonneeBinaire() : new WDBuffer(getString().getBytes(StandardCharsets.UTF_8));
	}
	
	public boolean isNumerique()
	{
		WDObjet r = autre();
		return r != null && r.isNumerique();
	}
	
	// True for the string types: opPlus then concatenates.
	protected boolean isChaine()
	{
		return false;
	}
	
	public boolean isNull()
	{
		WDObjet r = getRefProxy();
		return r == null || (r != this && r.isNull());
	}
	
	public boolean isNotNull()
	{
		return !isNull();
	}
	
	public String getNomType()
	{
		WDObjet r = autre();
		return r != null ? r.getNomType() : getClass().getSimpleName();
	}
	
	public int getTypeVarExt()
	{
		WDObjet r = autre();
		return r != null ? r.getTypeVarExt() : 0;
	}
	
	@Override
	public String toString()
	{
		return getString();
	}
	
	// Assignment
	
	public void setValeur(Object v)
	{
		WDObjet r = autre();
		if (r != null)
		{
			r.setValeur(v);
		}
		else
		{
			affecter(v instanceof WDObjet ? ((WDObjet) v).getValeurReelle() : v);
		}
	}
	
	public void setValeur(int v)
	{
		setValeur((Object) v);
	}
	
	public void setValeur(boolean v)
	{
		setValeur((Object) v);
	}
	
	public void setValeur(String v)
	{
		setValeur((Object) v);
	}
	
	/** Converting assignment of a value type: v is a String, Number, Boolean, byte[], null or a resolved WDObjet. */
	protected void affecter(Object v)
	{
	}
	
	// Navigation
	
	public WDObjet get(String nom)
	{
		WDObjet r = autre();
		return r != null ? r.get(nom) : NULL;
	}
	
	public WDObjet get(int indice)
	{
		WDObjet r = autre();
		return r != null ? r.get(indice) : NULL;
	}
	
	public WDObjet get(WDObjet indice)
	{
		WDObjet r = autre();
		return r != null ? r.get(indice) : get(indice.getInt());
	}
	
	public WDObjet extraireChaine(int indice)
	{
		WDObjet r = autre();
		if (r != null)
		{
			return r.extraireChaine(indice);
		}
		String s = getString();
		return new WDChaineU(indice >= 1 && indice <= s.length() ? s.substring(indice - 1, indice) : "");
	}
	
	public void allouerTableau(int nbDim, int[] dims, int type, IWDAllocateur allocateur)
	{
		WDObjet r = autre();
		if (r != null)
		{
			r.allouerTableau(nbDim, dims, type, allocateur);
		}
	}
	
	public WDObjet invoquerMethode(String nom, WDObjet p1)
	{
		WDObjet r = autre();
		return r != null ? r.invoquerMethode(nom, p1) : NULL;
	}
	
	public WDObjet invoquerMethode(String nom, WDObjet p1, WDObjet p2)
	{
		WDObjet r = autre();
		return r != null ? r.invoquerMethode(nom, p1, p2) : NULL;
	}
	
	public WDObjet invoquerMethode(String nom, WDObjet p1, WDObjet p2, WDChaineU p3)
	{
		WDObjet r = autre();
		return r != null ? r.invoquerMethode(nom, p1, p2, p3) : NULL;
	}
	
	public WDObjet invoquerMethode(String nom, WDObjet p1, WDObjet p2, WDObjet p3, WDObjet p4)
	{
		WDObjet r = autre();
		return r != null ? r.invoquerMethode(nom, p1, p2, p3, p4) : NULL;
	}
	
	// Properties, kept per object
	
	public WDObjet getProp(EWDPropriete p)
	{
		WDObjet r = autre();
		if (r != null)
		{
			return r.getProp(p);
		}
		WDObjet v = m_proprietes == null ? null : m_proprietes.get(p);
		return v != null ? v : new WDChaineU();
	}
	
	public void setProp(EWDPropriete p, WDObjet v)
	{
		WDObjet r = autre();
		if (r != null)
		{
			r.setProp(p, v);
			return;
		}
		if (m_proprietes == null)
		{
			m_proprietes = new EnumMap<>(EWDPropriete.class);
		}
		m_proprietes.put(p, WDAllocateur.copier(v.getValeurReelle()));
	}
	
	public void setProp(EWDPropriete p, String v)
	{
		setProp(p, new WDChaineU(v));
	}
	
	public void setProp(EWDPropriete p, boolean v)
	{
		setProp(p, new WDBooleen(v));
	}
	
	// Comparisons: numeric when both sides read as numbers, else on the strings
	
	private static int comparer(WDObjet a, WDObjet b)
	{
		a = a.getValeurReelle();
		b = b == null ? NULL : b.getValeurReelle();
		String sa = a.getString();
		String sb = b.getString();
		BigDecimal na = a.isNumerique() || estNombre(sa) ? new BigDecimal(a.isNumerique() ? formater(a.getDouble()) : sa.trim()) : null;
		BigDecimal nb = b.isNumerique() || estNombre(sb) ? new BigDecimal(b.isNumerique() ? formater(b.getDouble()) : sb.trim()) : null;
		return na != null && nb != null ? na.compareTo(nb) : sa.compareTo(sb);
	}
	
	public boolean opEgal(WDObjet v)
	{
		return comparer(this, v) == 0;
	}
	
	public boolean opEgal(int v)
	{
		return comparer(this, new WDEntier4(v)) == 0;
	}
	
	public boolean opEgal(String v)
	{
		return comparer(this, new WDChaineU(v)) == 0;
	}
	
	public boolean opEgal(boolean v)
	{
		return getBoolean() == v;
	}
	
	public boolean opDiff(WDObjet v)
	{
		return !opEgal(v);
	}
	
	public boolean opDiff(int v)
	{
		return !opEgal(v);
	}
	
	public boolean opDiff(String v)
	{
		return !opEgal(v);
	}
	
	public boolean opInf(int v)
	{
		return comparer(this, new WDEntier4(v)) < 0;
	}
	
	public boolean opInfEgal(int v)
	{
		return comparer(this, new WDEntier4(v)) <= 0;
	}
	
	public boolean opInfEgal(WDObjet v)
	{
		return comparer(this, v) <= 0;
	}
	
	public boolean opSup(int v)
	{
		return comparer(this, new WDEntier4(v)) > 0;
	}
	
	public boolean opSup(WDObjet v)
	{
		return comparer(this, v) > 0;
	}
	
	public boolean opSupEgal(int v)
	{
		return comparer(this, new WDEntier4(v)) >= 0;
	}
	
	public boolean opSupEgal(WDObjet v)
	{
		return comparer(this, v) >= 0;
	}
	
	// Arithmetic: opPlus concatenates when either side is a string, joins two buffers, else adds
	
	public WDObjet opPlus(WDObjet v)
	{
		WDObjet a = getValeurReelle();
		WDObjet b = v.getValeurReelle();
		if (a instanceof WDBuffer && b instanceof WDBuffer)
		{
			byte[] x = ((WDBuffer) a).getBytes();
			byte[] y = ((WDBuffer) b).getBytes();
			byte[] z = java.util.Arrays.copyOf(x, x.length + y.length);
			System.arraycopy(y, 0, z, x.length, y.length);
			return new WDBuffer(z);
		}
		if (a.isChaine() || b.isChaine())
		{
			return new WDChaineU(a.getString() + b.getString());
		}
		return nombre(a.getDouble() + b.getDouble());
	}
	
	public WDObjet opPlus(int v)
	{
		return opPlus(new WDEntier4(v));
	}
	
	public WDObjet opPlus(String v)
	{
		return new WDChaineU(getString() + v);
	}
	
	public WDObjet opMoins(WDObjet v)
	{
		return nombre(getDouble() - v.getDouble());
	}
	
	public WDObjet opMoins(int v)
	{
		return nombre(getDouble() - v);
	}
	
	public WDObjet opMult(int v)
	{
		return nombre(getDouble() * v);
	}
	
	public WDObjet opDiv(int v)
	{
		return nombre(getDouble() / v);
	}
	
	public WDObjet opMod(int v)
	{
		return nombre(getLong() % v);
	}
	
	public void opInc()
	{
		setValeur(opPlus(1));
	}
	
	// Conversions shared by the value types
	
	private static WDObjet nombre(double d)
	{
		if (d == Math.rint(d) && Math.abs(d) <= Integer.MAX_VALUE)
		{
			return new WDEntier4((int) d);
		}
		WDMonetaire m = new WDMonetaire();
		m.setValeur((Object) d);
		return m;
	}
	
	protected static String formater(double d)
	{
		return BigDecimal.valueOf(d).stripTrailingZeros().toPlainString();
	}
	
	protected static boolean estNombre(String s)
	{
		Matcher m = NOMBRE.matcher(s);
		return m.find() && s.substring(m.end()).trim().isEmpty();
	}
	
	/** The number a string starts with, 0 when none. */
	protected static double lireNombre(String s)
	{
		Matcher m = NOMBRE.matcher(s);
		return m.find() ? Double.parseDouble(m.group().trim()) : 0;
	}
	
	protected static boolean lireBooleen(String s)
	{
		s = s.trim();
		return estNombre(s) ? lireNombre(s) != 0 : s.equalsIgnoreCase("vrai") || s.equalsIgnoreCase("true");
	}
	
	protected static String chaine(Object v)
	{
		return v == null ? "" : v instanceof WDObjet ? ((WDObjet) v).getString() : v instanceof Boolean ? ((Boolean) v ? "1" : "0") : v instanceof Double ? formater((Double) v) : v instanceof byte[] ? new String((byte[]) v, StandardCharsets.UTF_8) : v.toString();
	}
	
	protected static double reel(Object v)
	{
		return v instanceof WDObjet ? ((WDObjet) v).getDouble() : v instanceof Number ? ((Number) v).doubleValue() : v instanceof Boolean ? ((Boolean) v ? 1 : 0) : lireNombre(chaine(v));
	}
	
	protected static boolean booleen(Object v)
	{
		return v instanceof WDObjet ? ((WDObjet) v).getBoolean() : v instanceof Boolean ? (Boolean) v : v instanceof Number ? ((Number) v).doubleValue() != 0 : lireBooleen(chaine(v));
	}
}
