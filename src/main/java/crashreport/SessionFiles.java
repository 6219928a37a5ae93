/*
 * Lists the directory and files that make up one native crash session.
 */
package crashreport;

import java.io.File;

public interface SessionFiles {
  File getSessionDir();

  File getMinidumpFile();

  File getMetadataFile();

  File getEventsFile();

  File getInitFile();

  File getAppFile();
}
