// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: a toggle switch (an Android Switch); its value is a boolean, a change runs its modification event.
package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import android.content.Context;
import android.view.View;
import android.widget.Switch;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDInterrupteurABascule extends WDChamp
{
	private String m_texteOn = "", m_texteOff = "";
	private boolean m_valeur, m_parProgramme;

	@Override
	protected View creerVue(Context contexte)
	{
		Switch s = new Switch(contexte);
		s.setChecked(m_valeur);
		s.setText(m_valeur ? m_texteOn : m_texteOff);
		s.setOnCheckedChangeListener((b, coche) -> {
			s.setText(coche ? m_texteOn : m_texteOff);
			if (m_parProgramme || coche == m_valeur)
				return;
			m_valeur = coche;
			evenement(this::modification);
		});
		return s;
	}

	@Override
	public WDObjet getValeur()
	{
		return new WDBooleen(m_valeur);
	}

	@Override
	public boolean getBoolean()
	{
		return m_valeur;
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		m_valeur = valeur.getBoolean();
		ui(() -> {
			m_parProgramme = true;
			((Switch) getVue()).setChecked(m_valeur);
			m_parProgramme = false;
		});
	}

	public void setOptionOnOff(String texteOn, String valeurOn, String texteOff, String valeurOff)
	{
		m_texteOn = texteOn;
		m_texteOff = texteOff;
		ui(() -> ((Switch) getVue()).setText(m_valeur ? m_texteOn : m_texteOff));
	}

	public void setStyleCurseur(String a, WDObjet b, WDObjet c, WDObjet d, WDObjet e, WDObjet f, String g, WDObjet h, WDObjet i, WDObjet j, WDObjet k, WDObjet l, int m, int n, int o) { }
	public void setStyleGlissiere(String a, WDObjet b, WDObjet c, WDObjet d, WDObjet e, WDObjet f, String g, WDObjet h, WDObjet i, WDObjet j, WDObjet k, WDObjet l, int m, int n, int o, int p, int q) { }
	public void setStyleLibelleOff(int a, int b, WDObjet c) { }
	public void setStyleLibelleOn(int a, int b, WDObjet c) { }
}
