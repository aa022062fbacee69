/*
 * Gives OkHttp a resolver that survives brief DNS outages: each successful system lookup
 * overwrites the host's cached list, and a failed one returns that list instead of failing.
 */
package com.belrevel.common.http;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Dns;

/**
 * Resolves through the system and keeps the last good answer per host, which it falls back to
 * when a later lookup fails.
 */
public class HttpDnsManager implements Dns {
    /**
     * Shared instance, so every client built with it reads and fills one cache.
     */
    public static final HttpDnsManager dns = new HttpDnsManager();

    private final Map<String, List<InetAddress>> cache = new ConcurrentHashMap<>();

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        try {
            List<InetAddress> addresses = Dns.SYSTEM.lookup(hostname);
            cache.put(hostname, addresses);
            return addresses;
        } catch (UnknownHostException e) {
            List<InetAddress> cached = cache.get(hostname);
            if (cached == null) {
                // With no earlier success for this host, the original error is rethrown.
                throw e;
            }
            return cached;
        }
    }
}
