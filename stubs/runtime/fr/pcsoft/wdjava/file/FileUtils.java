// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: file helpers.
package fr.pcsoft.wdjava.file;

import java.io.File;

public class FileUtils
{
	public static String appendSeparator(String chemin)
	{
		return chemin.endsWith(File.separator) ? chemin : chemin + File.separator;
	}

	public static void deleteFile(String chemin, int options) throws FileException
	{
		if (!new File(chemin).delete())
			throw new FileException("The file " + chemin + " cannot be deleted.");
	}

	public static File getFile(String chemin)
	{
		return new File(chemin);
	}
}
