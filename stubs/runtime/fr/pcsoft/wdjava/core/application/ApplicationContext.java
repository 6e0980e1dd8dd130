// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: the Android application the project runs in.
package fr.pcsoft.wdjava.core.application;

import android.content.Context;
import java.io.File;

public class ApplicationContext
{
	private static final ApplicationContext s_instance = new ApplicationContext();
	private Context m_contexte;

	public static ApplicationContext getInstance()
	{
		return s_instance;
	}

	void setContexte(Context contexte)
	{
		m_contexte = contexte;
	}

	public Context getContexte()
	{
		return m_contexte;
	}

	public File getDataDirectory()
	{
		return m_contexte.getFilesDir();
	}
}
