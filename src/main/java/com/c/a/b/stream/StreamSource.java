/*
 * Opens streams for uris and sorts uris by scheme, so a source can handle http and https uris
 * apart from file, content or schemeless ones.
 */
package com.c.a.b.stream;

import java.io.InputStream;
import java.util.Locale;

// Opens the stream behind a uri; the sources in this package wrap one of these.
public interface StreamSource
{
  InputStream open(String uri, Object extra);

  enum Scheme
  {
    HTTP("http"), HTTPS("https"), UNKNOWN("");

    private final String prefix;

    Scheme(String scheme)
    {
      // The prefix is kept with "://" appended, so fromUri can test each scheme with a plain
      // startsWith.
      this.prefix = scheme + "://";
    }

    // A null or schemeless uri, or any scheme but http and https, is UNKNOWN.
    public static Scheme fromUri(String uri)
    {
      if (uri != null)
      {
        String lower = uri.toLowerCase(Locale.US);
        for (Scheme scheme : new Scheme[]{HTTP, HTTPS})
        {
          if (lower.startsWith(scheme.prefix))
            return scheme;
        }
      }
      return UNKNOWN;
    }
  }
}
