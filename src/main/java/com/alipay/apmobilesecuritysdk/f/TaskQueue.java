package com.alipay.apmobilesecuritysdk.f;

import java.util.LinkedList;

public final class TaskQueue
{
  private static TaskQueue instance = new TaskQueue();
  Thread thread = null;
  LinkedList<Runnable> tasks = new LinkedList<>();
  
  public static TaskQueue getInstance()
  {
    return instance;
  }
  
  // Queues the task and starts a worker thread if none is running
  public final synchronized void addTask(Runnable runnable)
  {
    tasks.add(runnable);
    if (thread == null)
    {
      thread = new Thread(new TaskQueueWorker(this));
      thread.start();
    }
  }
}
