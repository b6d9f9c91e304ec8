/*
 * Database access for Config rows; only clearing all of them is declared.
 */
package app.dao;

public interface ConfigDao {
    void deleteAll();
}
