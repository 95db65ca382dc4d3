/*
 * Wraps one DAO as an untyped Object, which callers cast to the DAO class they expect.
 */
package data;

/** What a view model reaches its database through. */
public class Repository {
    public final Object dao;

    public Repository(Object dao) {
        this.dao = dao;
    }
}
