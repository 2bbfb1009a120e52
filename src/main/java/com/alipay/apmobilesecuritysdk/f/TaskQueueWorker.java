package com.alipay.apmobilesecuritysdk.f;

// Worker of TaskQueue: runs the queued tasks in order; when the queue is empty it clears the queue's thread
// (in the same lock as the emptiness check) so that the next addTask starts a new worker
final class TaskQueueWorker implements Runnable {
  private final TaskQueue queue;

  TaskQueueWorker(TaskQueue queue) {
    this.queue = queue;
  }

  @Override
  public final void run() {
    while (true) {
      Runnable task;
      synchronized (queue) {
        if (queue.tasks.isEmpty()) {
          queue.thread = null;
          return;
        }
        task = queue.tasks.removeFirst();
      }
      // Runs outside the lock, so other threads can add tasks while a long task executes instead
      // of waiting on the queue.
      try {
        task.run();
      } catch (Exception e) { // a failing task must not stop the worker with thread still set
        e.printStackTrace();
      }
    }
  }
}
