#!/usr/bin/env python3
"""Rewrite app/pom.xml's excludes: whole folders as dir/**, files otherwise."""
import re, os, sys
ROOT=os.path.abspath(os.path.join(os.path.dirname(__file__), '..')); SRC=ROOT+'/src/main/java'; POM=ROOT+'/app/pom.xml'
s=open(POM).read()
m=re.search(r'<excludes>\n(.*?)\n\s*</excludes>', s, re.S)
pats=re.findall(r'<exclude>(.*?)</exclude>', m.group(1))
import fnmatch
allf=[]
for d,_,fs in os.walk(SRC):
    for f in fs:
        if f.endswith(('.kt','.java')): allf.append(os.path.relpath(os.path.join(d,f),SRC))
def excluded(f):
    for p in pats:
        if p.endswith('/**') and f.startswith(p[:-2]): return True
        if fnmatch.fnmatchcase(f,p): return True
    return False
ex={f for f in allf if excluded(f)}
# group
out=set()
def dirs_of(f):
    parts=f.split('/')[:-1]
    return ['/'.join(parts[:i]) for i in range(1,len(parts)+1)]
full={}
for f in allf:
    for d in dirs_of(f): full.setdefault(d,[]).append(f)
for f in sorted(ex):
    best=None
    for d in dirs_of(f):
        if all(x in ex for x in full[d]): best=d; break
    out.add(best+'/**' if best else f)
keep=[p for p in pats if '*' in p and not p.endswith('/**')]
for p in keep:
    # e.g. wildcard file patterns: keep if still matching something
    out={o for o in out if not fnmatch.fnmatchcase(o,p)}; out.add(p)
res=sorted(out)
ind='                    '
body='\n'.join(f'{ind}<exclude>{e}</exclude>' for e in res)
s=re.sub(r'(<excludes>\n)(.*?)(\n\s*</excludes>)', lambda mm: mm.group(1)+body+mm.group(3), s, count=1, flags=re.S)
open(POM,'w').write(s)
print(len(res),'patterns;',len(ex),'of',len(allf),'files excluded')
