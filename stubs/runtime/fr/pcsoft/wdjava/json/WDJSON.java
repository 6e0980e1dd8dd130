// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: a JSON variable: members and arrays as a Variant has them; it reads JSON text when a text or buffer is
// assigned to it, and writes itself as JSON text.
package fr.pcsoft.wdjava.json;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.parcours.IWDCollection;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.WDVariant;
import java.util.Iterator;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class WDJSON extends WDVariant
{
	@Override
	public void setValeur(WDObjet valeur)
	{
		WDObjet v = valeur;
		while (!(v instanceof WDVariant) && !(v instanceof IWDCollection) && v.getValeur() != v)
			v = v.getValeur();
		if (v instanceof WDChaine || v instanceof WDBuffer)
			lire(this, v.getString());
		else
			super.setValeur(valeur);
	}

	/** Reads JSON text into a Variant (members, arrays, values). */
	public static void lire(WDVariant cible, String texte)
	{
		try
		{
			Object racine = new JSONTokener(texte.trim().isEmpty() ? "null" : texte).nextValue();
			cible.vider();
			remplir(cible, racine);
		}
		catch (JSONException e)
		{
			WDErreurManager.raiseError("Invalid JSON: " + e.getMessage());
		}
	}

	private static void remplir(WDVariant cible, Object json)
	{
		if (json instanceof JSONObject)
		{
			JSONObject o = (JSONObject) json;
			cible.devenirObjet();
			Iterator<String> cles = o.keys();
			while (cles.hasNext())
			{
				String cle = cles.next();
				remplir((WDVariant) cible.get(cle), o.opt(cle));
			}
		}
		else if (json instanceof JSONArray)
		{
			JSONArray a = (JSONArray) json;
			cible.devenirTableau();
			for (int i = 0; i < a.length(); i++)
			{
				WDVariant e = new WDVariant();
				remplir(e, a.opt(i));
				cible.ajouterElement(e);
			}
		}
		else if (json == null || json == JSONObject.NULL)
			cible.setValeur(WDObjet.NULL);
		else if (json instanceof Boolean)
			cible.setValeur(new WDBooleen((Boolean) json));
		else if (json instanceof Integer || json instanceof Long)
			cible.setValeur(new WDEntier8(((Number) json).longValue()));
		else if (json instanceof Number)
			cible.setValeur(new WDReel(((Number) json).doubleValue()));
		else
			cible.setValeur(new WDChaineU(json.toString()));
	}

	/** The JSON text of a value. */
	public static String ecrire(WDObjet valeur)
	{
		Object o = versJson(valeur);
		if (o instanceof JSONObject || o instanceof JSONArray)
			return o.toString();
		return o == JSONObject.NULL ? "null" : o instanceof String ? JSONObject.quote((String) o) : String.valueOf(o);
	}

	private static Object versJson(WDObjet valeur)
	{
		WDObjet v = valeur;
		while (!(v instanceof WDVariant) && !(v instanceof IWDCollection) && v.getValeur() != v)
			v = v.getValeur();
		try
		{
			if (v instanceof WDVariant && ((WDVariant) v).isObjet())
			{
				JSONObject o = new JSONObject();
				for (Map.Entry<String, WDVariant> e : ((WDVariant) v).getMembres().entrySet())
					o.put(e.getKey(), versJson(e.getValue()));
				return o;
			}
			if (v instanceof IWDCollection && (!(v instanceof WDVariant) || ((WDVariant) v).isTableau()))
			{
				JSONArray a = new JSONArray();
				for (WDObjet e : ((IWDCollection) v).getElementsParcours())
					a.put(versJson(e));
				return a;
			}
		}
		catch (JSONException e)
		{
			WDErreurManager.raiseError(e.getMessage());
		}
		WDObjet s = v.getValeur();
		if (s.isNull())
			return JSONObject.NULL;
		if (s instanceof WDBooleen)
			return s.getBoolean();
		if (s.isNumerique())
			return s.isEntier() ? (Object) s.getLong() : (Object) s.getDouble();
		return s.getString();
	}

	@Override
	public String getString()
	{
		return isObjet() || isTableau() ? ecrire(this) : super.getString();
	}

	@Override
	protected WDVariant nouveauNoeud()
	{
		return new WDVariant();
	}

	@Override
	public WDObjet inferCopie()
	{
		WDJSON j = new WDJSON();
		j.setValeur(this);
		return j;
	}
}
