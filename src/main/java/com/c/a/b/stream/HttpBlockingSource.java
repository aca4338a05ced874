package com.c.a.b.stream;

import java.io.InputStream;

// Refuses http and https URIs; every other scheme goes to the delegate.
public class HttpBlockingSource
  implements StreamSource
{
  private final StreamSource delegate;

  public HttpBlockingSource(StreamSource delegate)
  {
    this.delegate = delegate;
  }

  @Override
  public InputStream open(String uri, Object extra)
  {
    // HTTP and HTTPS have no branch of their own and fall through to the throw; only other schemes
    // reach the delegate.
    switch (StreamSource.Scheme.fromUri(uri))
    {
    default:
      return this.delegate.open(uri, extra);
    case HTTP:
    case HTTPS:
    }
    throw new IllegalStateException();
  }
}
