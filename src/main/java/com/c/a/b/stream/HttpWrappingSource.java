/*
 * Opens each URI through the delegate first, then wraps the resulting stream in a
 * FlushedInputStream when the scheme is http or https; streams for every other scheme are returned
 * exactly as the delegate opened them.
 */
package com.c.a.b.stream;

import com.nostra13.universalimageloader.core.assist.FlushedInputStream;

import java.io.InputStream;

// Wraps streams of http and https URIs; other streams are returned unchanged.
public class HttpWrappingSource
  implements StreamSource
{
  private final StreamSource delegate;

  public HttpWrappingSource(StreamSource delegate)
  {
    this.delegate = delegate;
  }

  @Override
  public InputStream open(String uri, Object extra)
  {
    InputStream stream = this.delegate.open(uri, extra);
    switch (StreamSource.Scheme.fromUri(uri))
    {
    case HTTP:
    case HTTPS:
      return new FlushedInputStream(stream);
    default:
      break;
    }
    return stream;
  }
}
