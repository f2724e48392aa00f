/*
 * Contract for a source that loads a String asynchronously, accepts follow-up requests and exposes
 * an id and a title.
 */
package app.contract;

import async.AsyncResult;

import request.Request;

public interface DataSource {
  interface Callback {
    void onResponse(String value);
  }
  
  AsyncResult<String> load();
  
  void loadMore(Request request);
  
  String getId();
  
  String getTitle();
}
