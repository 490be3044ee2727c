/*
 * Declares an empty model type in the news package, with no fields or methods.
 */
package com.norberex.news.news;

public class NewsModel {
}
