// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: a button (an Android Button; a click runs its click event), its image
// beside its caption, or beside the image's word when the caption is not shown.
package fr.pcsoft.wdjava.ui.champs.bouton;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDBouton extends WDChamp
{
	private boolean m_presenceLibelle = true;
	private String m_image = "";

	@Override
	protected View creerVue(Context contexte)
	{
		Button b = new Button(contexte);
		b.setText(m_libelle);
		b.setOnClickListener(v -> evenement(this::clicSurBoutonGauche));
		return b;
	}

	@Override
	protected void afficherLibelle()
	{
		int dessin = ressource(m_image, "drawable"), mot = ressource(m_image, "string");
		String texte = mot != 0 && (!m_presenceLibelle || m_libelle.isEmpty()) ? contexte().getString(mot) : m_libelle;
		ui(() -> {
			Button b = (Button) getVue();
			b.setText(texte);
			b.setCompoundDrawablesWithIntrinsicBounds(dessin, 0, 0, 0);
		});
	}

	@Override
	public void setPresenceLibelle(boolean presence)
	{
		m_presenceLibelle = presence;
		afficherLibelle();
	}

	@Override
	public void setImage(String image, int a, int b, int c, Object d, Object e, Object f)
	{
		m_image = image;
		afficherLibelle();
	}

	/** ..Pressed: the view is shown selected; ..Image: the image (a path, or an image control's). */
	@Override
	public void setProp(EWDPropriete prop, WDObjet valeur)
	{
		if (prop == EWDPropriete.PROP_IMAGE)
			setImage(valeur.getValeur().getString(), 0, 0, 0, null, null, null);
		else if (prop != EWDPropriete.PROP_ENFONCE)
			super.setProp(prop, valeur);
		else
		{
			boolean enfonce = valeur.getBoolean();
			ui(() -> getVue().setSelected(enfonce));
		}
	}

	public void setBoutonOnOff(boolean b) { }
	public void setCadreEnfonce(WDObjet cadre) { }
	public void setCadreGrise(WDObjet cadre) { }
	public void setCadreRepos(WDObjet cadre) { }
	public void setCadreSurvol(WDObjet cadre) { }
	public void setImageEtat(int etat) { }
	public void setImageFond9Images(int[] a, int b, int c, int d, int e) { }
	public void setImageFondEtat(int etat) { }
	public void setLibelleHAlign(int a) { }
	public void setLibelleVAlign(int a) { }
	public void setMarges(int a, int b, int c) { }
	public void setStyleLibelleEnfonce(int a, WDObjet b, int c, int d) { }
	public void setStyleLibelleRepos(int a, WDObjet b, int c, int d) { }
	public void setStyleLibelleSurvol(int a, WDObjet b, int c, int d) { }
	public void setTypeActionPredefinie(int a) { }
	public void setTypeBouton(int a) { }
}
