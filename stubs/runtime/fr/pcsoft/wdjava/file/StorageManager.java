// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: the device storages (the app's external files folders).
package fr.pcsoft.wdjava.file;

import android.os.Environment;
import fr.pcsoft.wdjava.core.application.ApplicationContext;
import java.io.File;

public class StorageManager
{
	/** Kind of folder 4: the pictures. */
	private static final int IMAGES = 4;

	public static int getStorageCount()
	{
		return ApplicationContext.getInstance().getContexte().getExternalFilesDirs(null).length;
	}

	/** The folder of the given kind on the storage number indice. */
	public static String getStoragePath(int indice, int type) throws FileException
	{
		File[] dossiers = ApplicationContext.getInstance().getContexte().getExternalFilesDirs(type == IMAGES ? Environment.DIRECTORY_PICTURES : null);
		if (indice >= dossiers.length || dossiers[indice] == null)
			throw new FileException("No storage " + indice + ".");
		return dossiers[indice].getPath();
	}
}
