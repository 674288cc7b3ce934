/*
 * Contract for storing and reading string values by string key.
 */
package com.fentevia.thesurfnetwork.data.keyvalue;

public interface KeyValueDataSource {
  void storeString(String key, String value);
  String getString(String key);
}
