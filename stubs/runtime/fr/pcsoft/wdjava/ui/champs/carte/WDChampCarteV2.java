// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: a map control. It keeps its markers by
// name, the position shown, the zoom and the mode; its view (a FrameLayout) holds a TextView per marker, tagged with the
// marker's name and placed by a Web-Mercator projection around the position shown; a touch runs the control's event.
package fr.pcsoft.wdjava.ui.champs.carte;

import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import fr.pcsoft.wdjava.api.WDAPIMultitouch;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.geo.WDGeoPosition;
import fr.pcsoft.wdjava.geo.map.WDMarqueur;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WDChampCarteV2 extends WDChamp
{
	private final Map<String, WDObjet> m_marqueurs = new LinkedHashMap<>();
	private final WDGeoPosition m_position = new WDGeoPosition();
	private int m_zoom = 15, m_mode = 1, m_largeur, m_hauteur;
	private FrameLayout m_carte;

	@Override
	protected View creerVue(Context contexte)
	{
		m_carte = new FrameLayout(contexte);
		m_carte.setMinimumWidth(m_largeur);
		m_carte.setMinimumHeight(m_hauteur);
		m_carte.setOnTouchListener((v, e) -> {
			if (e.getAction() == MotionEvent.ACTION_DOWN)
			{
				WDAPIMultitouch.setPosition((int) e.getX(), (int) e.getY());
				evenement(this::appuiSurBoutonGauche);
			}
			return true;
		});
		afficherMarqueurs();
		return m_carte;
	}

	@Override
	public void setTailleInitiale(int largeur, int hauteur)
	{
		m_largeur = largeur;
		m_hauteur = hauteur;
	}

	@Override
	public WDObjet getProp(EWDPropriete prop)
	{
		switch (prop)
		{
			case PROP_ZOOM: return new WDEntier4(m_zoom);
			case PROP_MODECARTE: return new WDEntier4(m_mode);
			default: return super.getProp(prop);
		}
	}

	@Override
	public void setProp(EWDPropriete prop, WDObjet valeur)
	{
		switch (prop)
		{
			case PROP_ZOOM: m_zoom = valeur.getInt(); afficherMarqueurs(); break;
			case PROP_MODECARTE: m_mode = valeur.getInt(); break;
			default: super.setProp(prop, valeur);
		}
	}

	// ---------------------------------------------------------------- markers and position (WDAPICarte)

	/** Adds a copy of the marker; false when a marker of that name is there already. */
	public boolean ajouterMarqueur(WDObjet marqueur)
	{
		String nom = marqueur.getProp(EWDPropriete.PROP_NOM).getString();
		if (m_marqueurs.containsKey(nom))
			return false;
		m_marqueurs.put(nom, marqueur.checkType(WDMarqueur.class).inferCopie());
		afficherMarqueurs();
		return true;
	}

	/** Replaces the marker of the same name. */
	public void modifierMarqueur(WDObjet marqueur)
	{
		String nom = marqueur.getProp(EWDPropriete.PROP_NOM).getString();
		if (m_marqueurs.containsKey(nom))
			m_marqueurs.put(nom, marqueur.checkType(WDMarqueur.class).inferCopie());
		afficherMarqueurs();
	}

	public void supprimerMarqueur(String nom)
	{
		m_marqueurs.remove(nom);
		afficherMarqueurs();
	}

	public void supprimerTout()
	{
		m_marqueurs.clear();
		afficherMarqueurs();
	}

	public void afficherPosition(WDObjet position)
	{
		m_position.setValeur(position);
		afficherMarqueurs();
	}

	/** The position under the pixel x, y of the view: the position shown is at the middle of the view. */
	public WDGeoPosition infoXY(int x, int y)
	{
		double monde = 256 * Math.pow(2, m_zoom);
		double[] centre = pixel(m_position);
		double px = centre[0] + x - largeur() / 2.0, py = centre[1] + y - hauteur() / 2.0;
		WDGeoPosition p = new WDGeoPosition();
		p.setProp(EWDPropriete.PROP_LATITUDE, Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * py / monde)))));
		p.setProp(EWDPropriete.PROP_LONGITUDE, px / monde * 360 - 180);
		return p;
	}

	/** The pixel {x, y} of a position in the world map at the zoom shown (Web Mercator, tiles of 256 pixels). */
	private double[] pixel(WDObjet position)
	{
		double monde = 256 * Math.pow(2, m_zoom), phi = Math.toRadians(position.getProp(EWDPropriete.PROP_LATITUDE).getDouble());
		return new double[] {(position.getProp(EWDPropriete.PROP_LONGITUDE).getDouble() + 180) / 360 * monde,
			(1 - Math.log(Math.tan(phi) + 1 / Math.cos(phi)) / Math.PI) / 2 * monde};
	}

	private int largeur()
	{
		return m_carte != null && m_carte.getWidth() > 0 ? m_carte.getWidth() : m_largeur;
	}

	private int hauteur()
	{
		return m_carte != null && m_carte.getHeight() > 0 ? m_carte.getHeight() : m_hauteur;
	}

	private void afficherMarqueurs()
	{
		if (m_carte == null)
			return;
		List<WDObjet> marqueurs = new ArrayList<>(m_marqueurs.values());
		ui(() -> {
			m_carte.removeAllViews();
			for (WDObjet m : marqueurs)
				m_carte.addView(vueMarqueur(m), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
		});
	}

	/** A marker: its description (or name) and position, in the colour of its image, where it is; a click runs its action. */
	private View vueMarqueur(WDObjet m)
	{
		TextView t = new TextView(m_carte.getContext());
		String nom = m.getProp(EWDPropriete.PROP_NOM).getString(), description = m.getProp(EWDPropriete.PROP_DESCRIPTION).getString();
		WDObjet position = m.getProp(EWDPropriete.PROP_POSITION), couleur = m.getProp(EWDPropriete.PROP_IMAGE).getProp(EWDPropriete.PROP_COULEURFOND);
		t.setTag(nom);
		t.setText((description.isEmpty() ? nom : description) + " (" + position.getProp(EWDPropriete.PROP_LATITUDE).getString() + ", "
			+ position.getProp(EWDPropriete.PROP_LONGITUDE).getString() + ")");
		if (!couleur.isNull())
			t.setBackgroundColor(Color.rgb(couleur.getInt() & 255, couleur.getInt() >> 8 & 255, couleur.getInt() >> 16 & 255));
		double[] p = pixel(position), centre = pixel(m_position);
		t.setTranslationX((float) (p[0] - centre[0] + largeur() / 2.0));
		t.setTranslationY((float) (p[1] - centre[1] + hauteur() / 2.0));
		t.setOnClickListener(v -> {
			String action = m.getProp(EWDPropriete.PROP_ACTIONCLIC).getString();
			if (!action.isEmpty())
				evenement(() -> WDProjet.getProjetCourant().executerProcedure(action, m));
		});
		return t;
	}

	public WDObjet trtMiseAJourCluster()
	{
		return WDObjet.NULL;
	}

	public void setCallbackPCodeMajCluster(String nom) { }
	public void setFenetreInternePopup(String nom) { }
	public void setImageMarqueur(String image) { }
	public void setParamGesture(boolean a, boolean b, boolean c, boolean d) { }
}
