/*
 * Runs a table's queries off the main thread. schedule drains the waiting deque under the queue's
 * lock, records each entry in running by its query key, and hands the entry to the background
 * executor. The query's PendingResult is completed with its rows or its exception, and the key is
 * then dropped from running and entries.
 */
package app.core.task;

import app.core.db.BaseTable;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

/**
 * A table's queue of queries: waiting entries run on the background executor against the table's
 * database, and each query's result completes with its rows or its error.
 */
public class TaskQueue {

    /**
     * Keyed by query.key, so a second entry with the same key replaces the first in these maps.
     */
    public final Map<String, Entry> running = new HashMap<>();
    public final Map<String, Entry> entries = new HashMap<>();
    public final ArrayDeque<Entry> waiting = new ArrayDeque<>();

    public class Entry {
        public BaseTable.Query query;
        public Object tag;

        public Entry(BaseTable.Query query, Object tag) {
            this.query = query;
            this.tag = tag;
        }
    }

    public void schedule() {
        while (true) {
            final Entry entry;
            synchronized (this) {
                entry = waiting.pollFirst();
                if (entry == null) {
                    return;
                }
                // Each drained entry is started immediately; schedule limits nothing and does not
                // wait for earlier queries to finish.
                running.put(entry.query.key, entry);
            }
            BackgroundExecutor.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    BaseTable.Query query = entry.query;
                    try {
                        query.result.setResult(query.execute(query.table.database));
                    } catch (Exception e) {
                        query.result.setError(e);
                    } finally {
                        // The removal runs on a pool thread, so it takes the same lock that
                        // schedule uses.
                        synchronized (TaskQueue.this) {
                            running.remove(query.key);
                            entries.remove(query.key);
                        }
                    }
                }
            });
        }
    }
}
