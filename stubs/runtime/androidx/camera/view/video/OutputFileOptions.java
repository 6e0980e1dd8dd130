// Stand-in for CameraX (androidx.camera), which is not served: where a video is recorded.
package androidx.camera.view.video;

import java.io.File;

public class OutputFileOptions
{
	private final File m_fichier;

	private OutputFileOptions(File fichier)
	{
		m_fichier = fichier;
	}

	public File getFile()
	{
		return m_fichier;
	}

	public static Builder builder(File fichier)
	{
		return new Builder(fichier);
	}

	public static class Builder
	{
		private final File m_fichier;

		Builder(File fichier)
		{
			m_fichier = fichier;
		}

		public OutputFileOptions build()
		{
			return new OutputFileOptions(m_fichier);
		}
	}
}
