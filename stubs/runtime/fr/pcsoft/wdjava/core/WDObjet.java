// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: the root of every WL value,
// with WL conversions, comparisons and operators.
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class WDObjet
{
	/** WL's Null. */
	public static final WDObjet NULL = new WDObjet()
	{
		@Override
		public boolean isNull()
		{
			return true;
		}
	};

	/** WL's ErrorOccurred: true when the last function of this thread failed without an exception. */
	public static final WDObjet ErreurDetectee = new WDObjet()
	{
		@Override
		public WDObjet getValeur()
		{
			return new WDBooleen(WDErreurManager.isErreurDetectee());
		}
	};

	private Map<EWDPropriete, WDObjet> m_proprietes;

	// ---------------------------------------------------------------- value and conversions

	/** The value this object stands for (itself for a plain value; the referenced object for an instance, a variant, a control). */
	public WDObjet getValeur()
	{
		return this;
	}

	private WDObjet deref()
	{
		WDObjet v = getValeur();
		return v == this ? null : v;
	}

	public String getString()
	{
		WDObjet v = deref();
		return v != null ? v.getString() : "";
	}

	public double getDouble()
	{
		WDObjet v = deref();
		return v != null ? v.getDouble() : parseNombre(getString());
	}

	public long getLong()
	{
		WDObjet v = deref();
		return v != null ? v.getLong() : (long) getDouble();
	}

	public int getInt()
	{
		return (int) getLong();
	}

	public boolean getBoolean()
	{
		WDObjet v = deref();
		if (v != null)
			return v.getBoolean();
		if (isNumerique())
			return getDouble() != 0;
		return chaineVersBooleen(getString());
	}

	public byte[] getBytes()
	{
		WDObjet v = deref();
		return v != null ? v.getBytes() : getString().getBytes(StandardCharsets.UTF_8);
	}

	public WDObjet getDonneeBinaire()
	{
		return new WDBuffer(getBytes());
	}

	/** True for the numeric kinds (integers, reals, booleans). */
	public boolean isNumerique()
	{
		WDObjet v = deref();
		return v != null && v.isNumerique();
	}

	/** True for the integer kinds. */
	public boolean isEntier()
	{
		WDObjet v = deref();
		return v != null && v.isEntier();
	}

	public boolean isNull()
	{
		WDObjet v = deref();
		return v != null && v.isNull();
	}

	public boolean isNotNull()
	{
		return !isNull();
	}

	public boolean isVoid()
	{
		WDObjet v = deref();
		return v != null && v.isVoid();
	}

	/** A copy of the value (what an assignment to a new variable would hold). */
	public WDObjet inferCopie()
	{
		WDObjet v = deref();
		return v != null ? v.inferCopie() : this;
	}

	@SuppressWarnings("unchecked")
	public <T> T checkType(Class<T> classe)
	{
		WDObjet v = this;
		while (!classe.isInstance(v) && v.getValeur() != v)
			v = v.getValeur();
		if (!classe.isInstance(v))
			WDErreurManager.raiseError("The value is not of the type " + classe.getSimpleName());
		return (T) v;
	}

	public void setValeur(WDObjet valeur)
	{
		WDObjet v = deref();
		if (v == null)
			WDErreurManager.raiseError("This element cannot be assigned.");
		v.setValeur(valeur);
	}

	public void setValeur(boolean b)
	{
		setValeur(new WDBooleen(b));
	}

	public void setValeur(int i)
	{
		setValeur(new WDEntier4(i));
	}

	public void setValeur(long l)
	{
		setValeur(new WDEntier8(l));
	}

	public void setValeur(double d)
	{
		setValeur(new WDReel(d));
	}

	public void setValeur(String s)
	{
		setValeur(new WDChaineU(s));
	}

	// ---------------------------------------------------------------- elements, members, properties

	public WDObjet get(String nom)
	{
		WDObjet v = deref();
		if (v == null)
			WDErreurManager.raiseError("The element '" + nom + "' does not exist.");
		return v.get(nom);
	}

	public WDObjet get(int indice)
	{
		WDObjet v = deref();
		if (v == null)
			WDErreurManager.raiseError("This value is not an array.");
		return v.get(indice);
	}

	public WDObjet get(WDObjet cle)
	{
		WDObjet c = cle.getValeur();
		return c.isNumerique() ? get(c.getInt()) : get(c.getString());
	}

	public WDObjet getRubriqueSansCasseNiAccent(String nom)
	{
		WDObjet v = deref();
		if (v == null)
			WDErreurManager.raiseError("'" + nom + "' is not an item of a data file.");
		return v.getRubriqueSansCasseNiAccent(nom);
	}

	public WDObjet getProp(EWDPropriete prop)
	{
		WDObjet v = deref();
		if (v != null)
			return v.getProp(prop);
		switch (prop)
		{
			case PROP_VALEUR:
				return getValeur();
			case PROP_EXISTE:
				return new WDBooleen(true);
			default:
				WDObjet p = m_proprietes != null ? m_proprietes.get(prop) : null;
				return p != null ? p : WDObjet.NULL;
		}
	}

	public void setProp(EWDPropriete prop, WDObjet valeur)
	{
		WDObjet v = deref();
		if (v != null)
		{
			v.setProp(prop, valeur);
			return;
		}
		if (prop == EWDPropriete.PROP_VALEUR)
		{
			setValeur(valeur);
			return;
		}
		if (m_proprietes == null)
			m_proprietes = new HashMap<>();
		m_proprietes.put(prop, valeur.getValeur().inferCopie());
	}

	public void setProp(EWDPropriete prop, int valeur)
	{
		setProp(prop, new WDEntier4(valeur));
	}

	public void setProp(EWDPropriete prop, double valeur)
	{
		setProp(prop, new WDReel(valeur));
	}

	public void setProp(EWDPropriete prop, boolean valeur)
	{
		setProp(prop, new WDBooleen(valeur));
	}

	public void setProp(EWDPropriete prop, String valeur)
	{
		setProp(prop, new WDChaineU(valeur));
	}

	public void opDecProp(EWDPropriete prop, WDObjet valeur)
	{
		WDObjet p = getProp(prop);
		p.setValeur(p.getDouble() - (valeur == null ? 1 : valeur.getDouble()));
		setProp(prop, p);
	}

	public void opIncProp(EWDPropriete prop, WDObjet valeur)
	{
		WDObjet p = getProp(prop);
		setProp(prop, new WDReel(p.getDouble() + (valeur == null ? 1 : valeur.getDouble())).entierSiPossible());
	}

	/** Runs the procedure this object holds. */
	public WDObjet executer(WDObjet... params)
	{
		WDObjet v = deref();
		if (v == null)
			WDErreurManager.raiseError("This value is not a procedure.");
		return v.executer(params);
	}

	/** The `<-` operator: this variable now refers to the given object. */
	public void opPriseReference(WDObjet objet)
	{
		setValeur(objet);
	}

	// ---------------------------------------------------------------- operators

	public WDObjet opPlus(WDObjet o)
	{
		WDObjet a = getValeur(), b = o.getValeur();
		if (a != this)
			return a.opPlus(b);
		if (b instanceof WDChaineOptionnelle)
		{
			String s = getString(), opt = b.getString();
			return new WDChaineU(s.endsWith(opt) ? s : s + opt);
		}
		if (isNumerique() && b.isNumerique())
			return isEntier() && b.isEntier() ? new WDEntier8(getLong() + b.getLong()) : new WDReel(getDouble() + b.getDouble());
		return new WDChaineU(getString() + b.getString());
	}

	public WDObjet opPlus(String s)
	{
		return opPlus(new WDChaineU(s));
	}

	public WDObjet opPlus(int i)
	{
		return opPlus(new WDEntier4(i));
	}

	public WDObjet opMoins(WDObjet o)
	{
		WDObjet a = getValeur(), b = o.getValeur();
		if (a != this)
			return a.opMoins(b);
		return isEntier() && b.isEntier() ? new WDEntier8(getLong() - b.getLong()) : new WDReel(getDouble() - b.getDouble());
	}

	public WDObjet opMult(WDObjet o)
	{
		WDObjet a = getValeur(), b = o.getValeur();
		if (a != this)
			return a.opMult(b);
		return isEntier() && b.isEntier() ? new WDEntier8(getLong() * b.getLong()) : new WDReel(getDouble() * b.getDouble());
	}

	public WDObjet opDiv(WDObjet o)
	{
		WDObjet a = getValeur(), b = o.getValeur();
		if (a != this)
			return a.opDiv(b);
		return new WDReel(getDouble() / b.getDouble());
	}

	public void opInc()
	{
		setValeur(opPlus(1));
	}

	public void opPlusEgal(WDObjet o)
	{
		setValeur(opPlus(o));
	}

	public void opPlusEgal(String s)
	{
		setValeur(opPlus(s));
	}

	/** Adds a procedure to an event (..Process[event] += procedure). */
	public void opPlusEgal(fr.pcsoft.wdjava.core.application.WDProcedureInterne procedure)
	{
		WDErreurManager.raiseError("A procedure cannot be added to this value.");
	}

	/** Compares as WL does: numbers with numbers and numeric strings, "" as 0, Null as an empty value, otherwise as text. */
	public static int comparer(WDObjet x, WDObjet y)
	{
		WDObjet a = x.getValeur(), b = y.getValeur();
		if (a.isNull() || b.isNull())
		{
			if (a.isNull() && b.isNull())
				return 0;
			WDObjet autre = a.isNull() ? b : a;
			boolean vide = autre.isNumerique() ? autre.getDouble() == 0 : autre.getString().isEmpty();
			return vide ? 0 : (a.isNull() ? -1 : 1);
		}
		if (a.isNumerique() || b.isNumerique())
		{
			WDObjet chaine = !a.isNumerique() ? a : (!b.isNumerique() ? b : null);
			String s = chaine == null ? null : chaine.getString().trim();
			if (chaine == null || s.isEmpty() || estNombre(s))
				return Double.compare(a.isNumerique() ? a.getDouble() : parseNombre(s), b.isNumerique() ? b.getDouble() : parseNombre(s));
		}
		return a.getString().compareTo(b.getString());
	}

	public static WDObjet valeur(Object o)
	{
		if (o instanceof WDObjet)
			return (WDObjet) o;
		if (o == null)
			return NULL;
		if (o instanceof Boolean)
			return new WDBooleen((Boolean) o);
		if (o instanceof Integer)
			return new WDEntier4((Integer) o);
		if (o instanceof Long)
			return new WDEntier8((Long) o);
		if (o instanceof Number)
			return new WDReel(((Number) o).doubleValue());
		return new WDChaineU(o.toString());
	}

	public boolean opEgal(WDObjet o, int options)
	{
		// The options argument is ignored and comparer is case-sensitive, whereas WL's flexible
		// equality operator ~= also ignores case and surrounding spaces.
		return comparer(this, o) == 0;
	}

	public boolean opEgal(String s, int options)
	{
		return comparer(this, new WDChaineU(s)) == 0;
	}

	public boolean opEgal(int i, int options)
	{
		return comparer(this, new WDEntier4(i)) == 0;
	}

	public boolean opEgal(double d, int options)
	{
		return comparer(this, new WDReel(d)) == 0;
	}

	public boolean opEgal(boolean b, int options)
	{
		return getBoolean() == b;
	}

	public boolean opDiff(WDObjet o)
	{
		return !opEgal(o, 0);
	}

	public boolean opDiff(String s)
	{
		return !opEgal(s, 0);
	}

	public boolean opDiff(int i)
	{
		return !opEgal(i, 0);
	}

	public boolean opSup(WDObjet o)
	{
		return comparer(this, o) > 0;
	}

	public boolean opSup(int i)
	{
		return opSup(new WDEntier4(i));
	}

	public boolean opSupEgal(WDObjet o)
	{
		return comparer(this, o) >= 0;
	}

	public boolean opSupEgal(int i)
	{
		return opSupEgal(new WDEntier4(i));
	}

	public boolean opInf(WDObjet o)
	{
		return comparer(this, o) < 0;
	}

	public boolean opInf(int i)
	{
		return opInf(new WDEntier4(i));
	}

	public boolean opInfEgal(WDObjet o)
	{
		return comparer(this, o) <= 0;
	}

	public boolean opInfEgal(int i)
	{
		return opInfEgal(new WDEntier4(i));
	}

	/** The IN operator. */
	public boolean opDans(WDObjet[] valeurs)
	{
		for (WDObjet v : valeurs)
			if (opEgal(v, 0))
				return true;
		return false;
	}

	public boolean opDans(IWDValeurDifferee[] valeurs)
	{
		for (IWDValeurDifferee v : valeurs)
			if (opEgal(v.evaluer(), 0))
				return true;
		return false;
	}

	@Override
	public String toString()
	{
		return getString();
	}

	// ---------------------------------------------------------------- WL text rules

	public static boolean estNombre(String s)
	{
		s = s.trim();
		if (s.isEmpty())
			return false;
		try
		{
			new BigDecimal(s.replace(',', '.'));
			return true;
		}
		catch (NumberFormatException e)
		{
			return false;
		}
	}

	/** WL's Val: the number at the start of the text, 0 when there is none. */
	public static double parseNombre(String s)
	{
		s = s.trim();
		int i = 0;
		if (i < s.length() && (s.charAt(i) == '-' || s.charAt(i) == '+'))
			i++;
		while (i < s.length() && (Character.isDigit(s.charAt(i)) || s.charAt(i) == '.' || s.charAt(i) == ','))
			i++;
		for (; i > 0; i--)
		{
			try
			{
				return Double.parseDouble(s.substring(0, i).replace(',', '.'));
			}
			catch (NumberFormatException e)
			{
				// shorten
			}
		}
		return 0;
	}

	public static boolean chaineVersBooleen(String s)
	{
		s = s.trim();
		if (s.isEmpty() || s.equalsIgnoreCase("false") || s.equalsIgnoreCase("faux"))
			return false;
		return !estNombre(s) || parseNombre(s) != 0;
	}

	/** A number written as WL writes it: no trailing zeros, no exponent. */
	public static String nombreVersChaine(double d)
	{
		if (d == Math.rint(d) && Math.abs(d) < 1e15)
			return Long.toString((long) d);
		return new BigDecimal(Double.toString(d)).stripTrailingZeros().toPlainString();
	}
}
