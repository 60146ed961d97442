/*
 * Both Cookie fields are transient, so default serialization skips them. Instead, writeObject
 * stores the cookie's parts one by one and readObject builds a new Cookie from them into
 * clientCookies. getCookies prefers that rebuilt cookie when it is present.
 */
package com.dorvivia.api.cookie;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import okhttp3.Cookie;

public class SerializableOkHttpCookies implements Serializable {

    /**
     * Final and transient, so on a deserialized instance it stays null and only clientCookies is
     * set.
     */
    private transient final Cookie cookies;
    private transient Cookie clientCookies;

    public SerializableOkHttpCookies(Cookie cookies) {
        this.cookies = cookies;
    }

    public Cookie getCookies() {

        Cookie cookie = cookies;

        // A constructed instance has only cookies set and a deserialized one has only
        // clientCookies, so this branch picks whichever one exists.
        if (clientCookies != null) {
            cookie = clientCookies;
        }

        return cookie;
    }

    // 自定义序列化
    private void writeObject(ObjectOutputStream out) throws IOException {
        // The write order must match readObject exactly: name, value, expiry, domain, path, then
        // the four flags.
        out.writeObject(cookies.name());
        out.writeObject(cookies.value());
        out.writeLong(cookies.expiresAt());
        out.writeObject(cookies.domain());
        out.writeObject(cookies.path());
        out.writeBoolean(cookies.secure());
        out.writeBoolean(cookies.httpOnly());
        out.writeBoolean(cookies.hostOnly());
        out.writeBoolean(cookies.persistent());
    }

    // 自定义反序列化
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        String name = (String) in.readObject();
        String value = (String) in.readObject();
        long expiresAt = in.readLong();
        String domain = (String) in.readObject();
        String path = (String) in.readObject();
        boolean secure = in.readBoolean();
        boolean httpOnly = in.readBoolean();
        boolean hostOnly = in.readBoolean();
        // persistent 标志只需跳过
        in.readBoolean();
        Cookie.Builder builder = new Cookie.Builder()
                .name(name)
                .value(value)
                .expiresAt(expiresAt);
        // Host-only cookies must be rebuilt with hostOnlyDomain; otherwise the restored cookie
        // would also match subdomains.
        builder = hostOnly ? builder.hostOnlyDomain(domain) : builder.domain(domain);
        builder = builder.path(path);
        builder = secure ? builder.secure() : builder;
        builder = httpOnly ? builder.httpOnly() : builder;
        clientCookies = builder.build();
    }

}
